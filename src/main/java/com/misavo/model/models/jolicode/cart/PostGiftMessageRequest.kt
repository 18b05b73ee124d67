/*
 * Serializable request body carrying a gift message's title and text.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class PostGiftMessageRequest(
    val title: String,
    val message: String
)
