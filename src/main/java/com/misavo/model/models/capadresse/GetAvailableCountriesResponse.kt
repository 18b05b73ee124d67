/*
 * Models a serializable reply carrying an optional error and a wrapped list of countries.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

/**
 * error defaults to null, so input without it still decodes; countries has no default and must be
 * present.
 */
@Serializable
data class GetAvailableCountriesResponse(
    val error: Error? = null,
    val countries: Countries
) {
    @Serializable
    data class Countries(
        val country: List<Country>
    )

    @Serializable
    data class Country(
        val countryCode: String,
        val searchEngineAvailable: Boolean
    )
}
