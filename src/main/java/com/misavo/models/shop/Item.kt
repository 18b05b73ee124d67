/*
 * Holds one sized item's availability flags, size and ean as a serializable value.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

/**
 * Only uuid has a default, so decoding input without a uuid key still succeeds and leaves uuid
 * null.
 */
@Serializable
data class Item(
    val inOtherBasket: Boolean,
    val available: Boolean,
    val lastMinuteShoppingAvailable: Boolean,
    val size: String,
    val ean: String,
    val uuid: String? = null,
)
