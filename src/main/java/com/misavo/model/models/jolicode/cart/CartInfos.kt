/*
 * Models a shopping cart as an immutable kotlinx.serialization tree, with CartInfos at the root
 * and nested data classes for addresses, line items, variants, packaging, e-cards, customisation,
 * credits, vouchers, campaigns and gift messages. The classes hold no logic, so any calculation or
 * check happens wherever they are decoded or read. Under the library's rules, a field with a
 * default may be missing from the input and then takes that default. A field without one, such as
 * uuid, the price totals, addresses or packaging, must be present or decoding fails.
 */
package com.misavo.model.models.jolicode.cart

import app.time.ArticlePrice
import com.misavo.model.models.jolicode.CustomisationService
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.models.AddressInfos
import com.misavo.models.shop.Tracking
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer
import shop.ButtonsSpec

/**
 * The three date fields and every other ArticlePrice property go through ArticlePriceSerializer,
 * not a generated serializer. The money totals are Doubles, while minorUnitsTotalPrice is a
 * separate Int carried as given.
 */
@Serializable
data class CartInfos(
    val uuid: String,
    @Serializable(with = ArticlePriceSerializer::class) val createdAt: ArticlePrice,
    @Serializable(with = ArticlePriceSerializer::class) val updatedAt: ArticlePrice,
    @Serializable(with = ArticlePriceSerializer::class) val expireAt: ArticlePrice,
    val totalPrice: Double,
    val subTotalPrice: Double,
    val shippingPrice: Double,
    val discountPrice: Double,
    val minorUnitsTotalPrice: Int,
    val totalVat: Double,
    val amountSalesTax: Double,
    val amountDutiesAndOtherFees: Double,
    val currencyCode: String,
    val products: List<Item> = listOf(),
    val addresses: Addresses,
    val userCredits: List<UserCredit> = listOf(),
    val vouchers: List<Voucher> = listOf(),
    val promotionalCampaigns: List<Campaign> = listOf(),
    val packaging: List<Packaging>,
    val shippingMode: ShippingMode? = null,
    val lastMinuteShippingMode: ShippingMode? = null,
    val giftMessage: GiftMessage? = null,
    val enableGiftMessage: Boolean = false,
    val refundHoldAmount: Int? = null,
    val refundHoldAmountDisplayPrice: String? = null,
) {
    /**
     * Only billing is required, so a cart with no shipping address still decodes.
     */
    @Serializable
    data class Addresses(
        val billing: AddressInfos,
        val shipping: AddressInfos? = null,
        val lastMinuteShipping: AddressInfos? = null,
    )

    /**
     * The three quantity fields each default to 0 when absent, so a payload without them yields
     * zero counts, not an error.
     */
    @Serializable
    data class Item(
        val label: String,
        val imageUrl: String? = null,
        val orderItemProductId: String,
        val colorLabel: String? = null,
        val sizeLabel: String? = null,
        val unitPrice: Double,
        val quantity: Int = 0,
        val lastMinuteQuantity: Int = 0,
        val simpleDeliveryQuantity: Int = 0,
        val isCustomizable: Boolean = false,
        val customisation: Customisation? = null,
        val productProperty: Property? = null,
        val gift: Boolean = false,
        val productUrl: String? = null,
        val ecardProperty: ECardPRoperty? = null,
        val isFinalSale: Boolean = false
    )

    /**
     * Wraps the chosen variant of a product line.
     */
    @Serializable
    data class Property(
        val selectedVariant: Variant
    ) {
        /**
         * Implements ButtonsSpec by overriding its tracking property. Inside this class the name
         * Item resolves to the nested Variant.Item, not the cart's line Item.
         */
        @Serializable
        data class Variant(
            val code: String? = null,
            val selectedItem: Item,
            override val tracking: Tracking,
            val preorder: Boolean = false,
            val preorderDate: String? = null,
            @Serializable(with = ArticlePriceSerializer::class) val preorderDateEnd: ArticlePrice? = null,
        ): ButtonsSpec {

            /**
             * Carries only an EAN string, unlike the outer Item of the same name.
             */
            @Serializable
            data class Item(
                val ean: String
            )
        }
    }

    /**
     * The string fields default to empty strings rather than null, so readers get "" when they are
     * absent.
     */
    @Serializable
    data class Packaging(
        val ean: String,
        val label: String = "",
        val sizeLabel: String = "",
        val colorLabel: String = "",
        val imageUrl: String? = null,
        val packagingOptions: List<Option> = emptyList()
    ) {
        /**
         * The selected flag has no default and must appear on every option.
         */
        @Serializable
        data class Option(
            val title: String,
            val packagingReference: String,
            val selected: Boolean
        )
    }

    /**
     * Every field is nullable and defaults to null, so an empty object decodes.
     */
    @Serializable
    data class ECardPRoperty(
        val receiverEmail: String? = null,
        val message: String? = null,
        val senderFirstname: String? = null,
        val senderLastname: String? = null,
        val receiverFirstname: String? = null,
        val receiverLastname: String? = null,
        val ean: String? = null,
        val priceTaxIncluded: Double? = null,
        val priceTaxExcluded: Double? = null,
        @Serializable(with = ArticlePriceSerializer::class) val sendAt: ArticlePrice? = null,
    )

    /**
     * Rows, color and position default to empty values, while the rest default to null.
     */
    @Serializable
    data class Customisation (
        val rows: List<String> = emptyList(),
        val color: String = "",
        val position: String = "",
        val service: CustomisationService? = null,
        val customisationMediaUrl: String? = null,
        val type: String? = null,
        val format: String? = null,
    )

    /**
     * Unlike Voucher and Campaign, a credit also carries a price.
     */
    @Serializable
    data class UserCredit(
        val id: Long,
        val code: String,
        val price: Double
    )

    /**
     * Identified by both a numeric id and a code, and both are required.
     */
    @Serializable
    data class Voucher(
        val id: Long,
        val code: String
    )

    @Serializable
    data class Campaign(
        val id: Long,
        val code: String
    )

    /**
     * Both texts default to empty strings.
     */
    @Serializable
    data class GiftMessage(
        val title: String = "",
        val message: String = "",
    )

    /**
     * Holds a single required flag.
     */
    @Serializable
    data class Workflows(
        val userAbortAvailable: Boolean
    )
}
