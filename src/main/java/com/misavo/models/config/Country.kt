package com.misavo.models.config

import kotlinx.serialization.Serializable

/**
 * Country configuration entry. `children` holds the country's states.
 */
@Serializable
data class Country(
    val idLang: String,
    val idLangLegacy: Long,
    val idSite: String,
    val idSiteArcane: String = "??",
    val isoCurrency: String,
    val urls: SiteUrls,
    val misc: SiteMisc,
    val idLegacy: Long,
    val iso2: String,
    val idCapAdresse: String,
    val isoCurrencyGlobalE: String? = null,
    val merchAccount: String,
    val deliveryType: Int,
    val labels: Map<String, String>,
    val children: List<State>?,
)
