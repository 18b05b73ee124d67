/*
 * Serializable shape of a payment-methods response: a list of payment methods, each holding only
 * its name and type.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentMethod>
) {
    @Serializable
    data class PaymentMethod(
        val name: String,
        val type: String
    )
}
