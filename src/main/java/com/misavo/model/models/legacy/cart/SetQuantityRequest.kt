/*
 * Serializable request body carrying a cart item's new quantity and its last-minute flag.
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.Serializable

@Serializable
data class SetQuantityRequest(
    val last_minute: Boolean,
    val quantity: Int,
)
