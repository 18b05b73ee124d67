/*
 * Serializable configuration state: the country object plus language, site, ISO2 country and
 * currency codes.
 */
package com.misavo.states

import com.misavo.models.config.Country
import kotlinx.serialization.Serializable

@Serializable data class ConfStateInfos(
    /** infos du pays */
    val country: Country,
    val idLang: String,
    val idSite: String,
    val iso2Country: String,
    val isoCurrency: String
)
