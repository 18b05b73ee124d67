/*
 * Holds a localized site's setup for kotlinx serialization: its language and currency IDs, URL and
 * misc settings, and a list of countries, each described by a nested CountryConfig.
 */
package com.misavo.models.config

import kotlinx.serialization.Serializable

/**
 * Configuration d'un site localisé.
 * Contient les URLs et les informations par pays.
 */
@Serializable
data class SiteConfig(
    val idLang: String,
    val idLangLegacy: Long,
    val idSite: String,
    val isoCurrency: String,
    val idCurrency: Long,
    val urls: SiteUrls,
    val misc: SiteMisc,
    val countries: List<CountryConfig>
) {
    /**
     * One country's entry. Serialized input may leave out children, misc, isoCurrency, idCurrency
     * and urls, which then default to null, but it must include every other field.
     */
    @Serializable
    class CountryConfig(
        val idLegacy: Long,
        val iso2: String,
        val idCapAdresse: String,
        val merchAccount: String,
        val deliveryType: Int,
        val labels: Map<String, String>,
        val children: List<State>? = null,
        val misc: SiteMisc? = null,
        val isoCurrency: String? = null,
        val idCurrency: Long? = null,
        val urls: SiteUrls? = null
    )
}
