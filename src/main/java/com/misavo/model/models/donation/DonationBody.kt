/*
 * Serializable donation payload with an amount, a reference, a payment method, a donation token
 * and an original PSP reference, plus a merchant account that callers cannot set directly.
 */
package com.misavo.model.models.donation

import com.misavo.models.cart.PaymentMethod
import kotlinx.serialization.Serializable

@Serializable
data class DonationBody private constructor(
    val amount: Amount,
    val reference: String,
    val paymentMethod: PaymentMethod,
    val donationToken: String,
    val donationOriginalPspReference: String,
    val merchantAccount: String,
) {
    /**
     * The primary constructor is private, so this is the public way to build one; it takes every
     * field except the merchant account, which always gets the fixed string shown.
     */
    constructor(
        amount: Amount,
        reference: String,
        paymentMethod: PaymentMethod,
        donationToken: String,
        donationOriginalPspReference: String,
    ) : this(
        amount,
        reference,
        paymentMethod,
        donationToken,
        donationOriginalPspReference,
        "ExampleMerchant",
    )

    @Serializable
    data class Amount(
        val value: Int
    )
}
