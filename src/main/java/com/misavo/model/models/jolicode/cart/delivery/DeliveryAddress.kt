/*
 * Holds one delivery address, optionally tied to a relay, as a serializable value.
 */
package com.misavo.model.models.jolicode.cart.delivery

import com.misavo.models.delivery.InputType
import kotlinx.serialization.Serializable

/**
 * Latitude and longitude lack defaults, so every constructor call must pass them, even as null.
 */
@Serializable
data class DeliveryAddress(
    val relayId: String? = null,
    val address: String,
    val postcode: String,
    val name: String,
    val city: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val latitude: Double?,
    val longitude: Double?,
    val countryCode: String,
    val phoneNumber: String = "",
    val inputType: InputType? = null
)
