/*
 * Serializable shipping option with its price, display price and flags for needing an address or
 * relay.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

/**
 * If absent from the input, isAvailable decodes as false and eligibleLineItemUids as an empty
 * list.
 */
@Serializable
data class ShippingMode(
    val shippingModeUid: String,
    val label: String? = null,
    val description: String? = null,
    val price: Double,
    val displayPrice: String,
    val isShop: Boolean,
    val needsAddress: Boolean,
    val needsRelay: Boolean,
    val isLastMinuteShopping: Boolean,
    val isAvailable: Boolean = false,
    val unavailabilityReason: String? = null,
    val eligibleLineItemUids: List<String> = emptyList(),
)
