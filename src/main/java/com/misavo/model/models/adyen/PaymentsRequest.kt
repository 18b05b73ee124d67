/*
 * Models a payment request as one serializable tree: the outer class holds shopper, merchant and
 * order fields, and nested classes hold the amount, billing address, browser headers and extra
 * flags.
 */
package com.misavo.model.models.adyen

import app.model.payment.adyen.enums.ShopperInteraction
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization's default Json settings, properties still at their default values are
 * left out of the output, so recurringProcessingModel, channel and additionalData appear only if
 * set explicitly or encodeDefaults is on.
 */
@Serializable
data class PaymentsRequest(
    val recurringProcessingModel: String = "CardOnFile",
    val shopperEmail: String,
    val shopperReference: String,
    val storePaymentMethod: Boolean,
    val amount: Amount,
    val channel: String = "Android",
    val shopperInteraction: ShopperInteraction,
    val paymentMethod: Map<String, String>,
    val billingAddress: Address,
    val merchantAccount: String,
    val reference: String,
    val returnUrl: String,
    val shopperLocale: String,
    val browserInfo: BrowserInfo?,
    val additionalData: AdditionalData = AdditionalData()
) {
    @Serializable
    data class Amount(
        val currency: String,
        val value: Long
    )

    /**
     * houseNumberOrName and stateOrProvince default to empty strings, so callers may leave them
     * out.
     */
    @Serializable
    data class Address(
        val street: String,
        val country: String,
        val houseNumberOrName: String = "",
        val city: String,
        val stateOrProvince: String = "",
        val postalCode: String
    )

    /**
     * Both headers fall back to fixed strings when the caller gives none.
     */
    @Serializable
    data class BrowserInfo(
        val userAgent: String = "Mozilla/5.0 (Linux; Android 6.0.1; Nexus 6P Build/MMB29P) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.83 Mobile Safari/537.36",
        val acceptHeader: String = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8"
    )

    /**
     * allow3DS2 is true unless the caller sets it otherwise.
     */
    @Serializable
    data class AdditionalData(
        val allow3DS2: Boolean = true
    )
}
