/*
 * Serializable item record with availability flags, size, EAN and optional uuid.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Decoding requires inOtherBasket, available and ean; the other fields fall back to defaults.
 */
@Serializable
data class Item(
    val inOtherBasket: Boolean,
    val available: Boolean,
    val lastMinuteShoppingAvailable: Boolean = false,
    val size: String = "",
    val ean: String,
    val uuid: String? = null
)
