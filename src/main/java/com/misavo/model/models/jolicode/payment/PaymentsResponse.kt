package com.misavo.model.models.jolicode.payment

import com.misavo.models.cart.PaymentMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The answer to an order payment. Only resultCode is required; additionalData holds the further
 * action (3-D Secure or redirect) when the payment is not settled yet.
 */
@Serializable
data class PaymentsResponse(
    val resultCode: String,
    val pspReference: String? = null,
    val merchantReference: String? = null,
    val donationToken: String? = null,
    val paymentMethod: PaymentMethod? = null,
    val refusalReason: String? = null,
    val refusalReasonCode: String? = null,
    val additionalData: JsonElement? = null,
)
