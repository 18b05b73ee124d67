package com.misavo.model.models.legacy.cart

import common.serialization.util.BooleanValueSerializer
import kotlinx.serialization.Serializable

/** A shipping choice offered for the cart. `needs_address` defaults to false when absent. */
@Serializable
data class ShippingMode(
    val id: Long,
    val name: String,
    val amount: Double,
    val isAvailable: Int,
    @Serializable(with = BooleanValueSerializer::class) val is_last_minute: Boolean,
    @Serializable(with = BooleanValueSerializer::class) val needs_address: Boolean = false,
)
