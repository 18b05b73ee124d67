/*
 * Wraps the list of available shipping modes as a serializable response value.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

@Serializable
data class GetDeliveryModesResponse(
    val availableShippingModes: List<ShippingMode>
)
