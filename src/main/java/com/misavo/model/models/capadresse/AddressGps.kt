/*
 * Holds a coordinate pair as text, serialized under the uppercase keys "X" and "Y".
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressGps(
    @SerialName(value = "X") val x: String,
    @SerialName(value = "Y") val y: String
)
