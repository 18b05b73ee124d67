/*
 * Sealed, serializable payment choices, where every variant shown carries methodName and
 * adyenLogo: reusing a stored PaymentCard with an encrypted security code, entering a new card, or
 * PayPal.
 */
package com.misavo.models.payment

import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentMode {
    @Serializable
    data class AlreadyUsedCard(
        val card: PaymentCard,
        val encryptedCvcCode: String,
        val methodName: String,
        val adyenLogo: String,
        val last3CardNumbers: String,
    ) : PaymentMode()

    /**
     * Card fields arrive already encrypted, while holderName and the save flag stay plain.
     */
    @Serializable
    data class NewCard(
        val holderName: String,
        val encryptedCarddNumber: String,
        val encryptedExpiryMonth: String,
        val encryptedExpiryYear: String,
        val encryptedSecurityCode: String,
        val save: Boolean,
        val methodName: String,
        val adyenLogo: String,
        val last3CardNumbers: String,
    ) : PaymentMode()

    /**
     * This is a plain class, not a data class, so equality is by identity.
     */
    @Serializable
    class PayPal(
        val methodName: String,
        val adyenLogo: String,
    ) : PaymentMode()
}
