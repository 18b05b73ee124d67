/*
 * Serializable payment method; missing type decodes as "scheme", missing brand as null.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(
    val type: String = "scheme",
    val brand: String? = null,
)
