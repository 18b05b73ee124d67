/*
 * Serializable GPS response with optional error and addresses; returnValue has no default, so it
 * must be supplied.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class GetGpsCoordinateResponse (
    val error: Error? = null,
    val addresses: AddressesGps? = null,
    val returnValue: Int?
)
