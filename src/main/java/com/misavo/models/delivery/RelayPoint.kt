/*
 * Serializable relay point that nests its shipping Mode and keeps searchPostalCode apart from its
 * own postalCode.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class RelayPoint(
    val id: String,
    val name: String,
    val searchPostalCode: String,
    val shippingMode: Mode,
    val address: String,
    val postalCode: String,
    val city: String
)
