/*
 * Serializable promo code pairing a numeric id with a name.
 */
package com.misavo.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoCode(
    val id: Long,
    val name: String
)
