/*
 * Serializable description of a return relay point: its identity, address, coordinates and opening
 * hours, where each string key maps to a list of time slots.
 */
package com.misavo.models.returns

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ReturnRelayPoint(
    val id: String,
    val name: String,
    val searchPostalCode: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val openingHours: Map<String, List<HoursSlot>>,
) {
    /**
     * When decoding, each slot accepts either begin or startTime, and end or endTime, as keys,
     * while encoding writes begin and end. JsonNames is experimental, hence the opt-in.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class HoursSlot(
        @JsonNames("begin", "startTime") val begin: String,
        @JsonNames("end", "endTime") val end: String,
    )
}
