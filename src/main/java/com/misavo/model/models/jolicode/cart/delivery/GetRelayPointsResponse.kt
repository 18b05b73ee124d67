/*
 * Holds the decoded shape of a relay-point list. Each relay has an address and a map from string
 * keys to lists of time slots, read from the JSON key opening_hours. Slot times are parsed as
 * ISO-8601 local times.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRelayPointsResponse(
    val relays: List<Relay>,
) {
    /**
     * Only the address fields have defaults, so id, name, relayAddress and openingHours must be
     * present to decode.
     */
    @Serializable
    data class Relay(
        val id: String,
        val name: String,
        val relayAddress: Address,
        @SerialName("opening_hours") val openingHours: Map<String, List<RelayOpeningHoursSlot>>,
    ) {
        // Every field is optional when decoding and falls back to its default.
        @Serializable
        data class Address(
            val address: String = "",
            val postcode: String = "",
            val city: String = "",
            val latitude: Double = 0.0,
            val longitude: Double = 0.0,
        )

    }

    /**
     * Both times are required, and nothing here checks that begin comes before end.
     */
    @Serializable
    data class RelayOpeningHoursSlot(
        @Serializable(with = LocalTimeIso8601Serializer::class) val begin: LocalTime,
        @Serializable(with = LocalTimeIso8601Serializer::class) val end: LocalTime,
    )
}
