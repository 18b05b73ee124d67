/*
 * Wraps a serializable list of AddressGps values under the field address.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class AddressesGps(
    val address: List<AddressGps>,
)
