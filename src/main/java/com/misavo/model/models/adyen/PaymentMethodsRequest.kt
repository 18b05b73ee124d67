/*
 * Serializable shape of a payment-methods request: a merchant account plus nested additional data
 * carrying the amount, country code, channel and shopper locale.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsRequest(
    val merchantAccount: String,
    val additionalData: AdditionalData
) {
    @Serializable
    data class AdditionalData(
        val amout: Amount,
        val countryCode: String,
        val channel: String,
        val shopperLocale: String
    )

    /**
     * Nested under AdditionalData, pairing a currency with a fractional value.
     */
    @Serializable
    data class Amount(
        val currency: String,
        val value: Double,
    )
}
