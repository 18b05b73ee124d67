/*
 * Serializable wrapper for a JSON object of objects whose innermost values are strings.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class DHLTimeZoneCountryList(
    val timezones: Map<String, Map<String, String>>
)
