/*
 * Serializable request body pairing a payment data string with untyped JSON details.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PaymentsDetailsRequest(
    val paymentData: String,
    val details: JsonElement,
)
