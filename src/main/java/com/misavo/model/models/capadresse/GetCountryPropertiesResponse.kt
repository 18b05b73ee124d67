/*
 * Serializable response holding an optional error and optional language codes, both null by
 * default.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class GetCountryPropertiesResponse (
    val error: Error? = null,
    val languageCodes: LanguageCodes? = null
)
