/*
 * Holds a shopping cart as an immutable value that kotlinx.serialization can encode and decode,
 * with its line items, precomputed totals, promotions, credits, shipping and address choices,
 * currency and gift options.
 */
package com.misavo.models.cart

import app.time.ArticlePrice
import com.misavo.models.AddressInfos
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent when decoding; every property without one, such as
 * number, items, the totals and isoCurrency, must be present. promoCodes and operations share the
 * PromoCode type.
 */
@Serializable
data class Cart(
    val number: String,
    val items: List<ProductCartItem>,
    val expirationDate: ArticlePrice,
    val discountsTotalTTC: Double,
    val articlesTotalTTC: Double,
    val shippingTTC: Double,
    val taxes: Double,
    val amountDutiesAndOtherFees: Double,
    val totalTTC: Double,
    val minorUnitsTotalPrice: Int,
    val promoCodes: List<PromoCode>,
    val operations: List<PromoCode>,
    val credits: List<UserCredit>,
    val shippingModeId: String? = null,
    val shippingModeLastMinuteId: String? = null,
    val normalShippingModeName: String? = null,
    val lmsShippingModeName: String? = null,
    // Spelling matches the serialized key
    val normalDeliveyAddress: AddressInfos? = null,
    val lmsDeliveryAddress: AddressInfos? = null,
    val billingAddress: AddressInfos? = null,
    val normalDeliveryPrice: Double? = null,
    val lmsDeliveryPrice: Double? = null,
    val isoCurrency: String,
    val packaging: Packaging? = null,
    val enableGiftMessage: Boolean,
    val giftMessage: GiftMessage? = null,
    val refundHoldAmount: Int? = null,
    val refundHoldAmountDisplayPrice: String? = null,
) {
    /**
     * One entry of credits, pairing a code with an amount held as a Double.
     */
    @Serializable
    data class UserCredit(
        val code: String,
        val amount: Double
    )

    /**
     * Both fields are required whenever giftMessage is present; the cart's enableGiftMessage flag
     * is stored separately.
     */
    @Serializable
    data class GiftMessage(
        val title: String,
        val message: String,
    )
}
