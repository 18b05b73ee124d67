/*
 * Serializable record pairing a promo code's numeric id with its name.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class PromoCode(val id: Long,
                     val name: String)
