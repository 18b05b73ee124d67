/*
 * Serializable record of a stored card: identifier, variant, expiry month and year, holder name
 * and number.
 */
package com.misavo.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCard(
    val id: String,
    val variant: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val holderName: String,
    val cardNumber: String,
)
