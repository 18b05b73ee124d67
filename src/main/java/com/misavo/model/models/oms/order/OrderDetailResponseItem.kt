/*
 * Describes one order's details as decoded by kotlinx.serialization. The top-level record holds
 * totals, status flags, timestamps and the shipping address, plus a list of line items, each of
 * which may list its own sub-products. A property with a default may be missing from the input and
 * then takes that default. A property without one must be present or decoding fails.
 */
package com.misavo.model.models.oms.order

import app.time.ArticlePrice
import com.misavo.models.AddressInfos
import com.misavo.models.Order
import com.misavo.models.cart.EcardProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer

/**
 * The order identifier is read from and written to the key "number", not "id". Both timestamps go
 * through ArticlePriceSerializer, and updatedAt stays null when absent.
 */
@Serializable
data class OrderDetailResponseItem(
    @SerialName("number")
    val id: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val subTotalDisplayPrice: String,
    val shippingDisplayPrice: String,
    val discountPrice: Double = 0.0,
    val discountDisplayPrice: String = "",
    val amountDutiesAndOtherFees: Double = 0.0,
    val amountDutiesAndOtherFeesDisplay: String = "",
    val status: String,
    val isReturnable: Boolean = false,
    val totalProductQuantity: Int,
    @Serializable(with = ArticlePriceSerializer::class)
    val createdAt: ArticlePrice,
    @Serializable(with = ArticlePriceSerializer::class)
    val updatedAt: ArticlePrice? = null,
    val products: List<Item> = emptyList(),
    val isCancelable: Boolean? = null,
    val invoiceLink: String? = null,
    val addresses: Addresses,
    val shipping: Order.Shipping? = null,
    val isPoshmarkResellable: Boolean? = null
) {

    @Serializable
    data class Addresses(
        val shipping: AddressInfos? = null
    )

    /**
     * Each product entry must contain the fields without defaults: the labels, orderItemProductId,
     * quantity and returnableQuantity.
     */
    @Serializable
    data class Item(
        val label: String,
        val imageUrl: String? = null,
        val orderItemProductId: String,
        val productUrl: String? = null,
        val colorLabel: String,
        val sizeLabel: String,
        val unitPrice: Double = 0.0,
        val unitDisplayPrice: String? = null,
        val quantity: Int,
        val multiProducts: List<MultiProductItem>? = null,
        val gift: Boolean? = null,
        val returnableQuantity: Int,
        val ecardProperty: EcardProperty? = null,
        val isFinalSale: Boolean = false
    )

    @Serializable
    data class MultiProductItem(
        val label: String,
        val imageUrl: String? = null,
        val colorLabel: String,
        val sizeLabel: String
    )
}
