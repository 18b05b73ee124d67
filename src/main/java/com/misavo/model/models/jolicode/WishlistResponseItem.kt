/*
 * Pairs a wishlist entry id with its product; both fields are required when decoding.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class WishlistResponseItem(
    val id: Long,
    val product: Product
)
