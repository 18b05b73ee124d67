package com.misavo.model.models.legacy.cart

import serialization.LegacyBooleanSerializer
import kotlinx.serialization.Serializable

/** A shipping choice offered for the cart. `needs_address` defaults to false when absent. */
@Serializable
data class ShippingMode(
    val id: Long,
    val name: String,
    val amount: Double,
    val isAvailable: Int,
    @Serializable(with = LegacyBooleanSerializer::class) val is_last_minute: Boolean,
    @Serializable(with = LegacyBooleanSerializer::class) val needs_address: Boolean = false,
)
