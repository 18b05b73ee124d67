/*
 * Serializable configuration for one site, with a list of per-country entries nested inside it.
 */
package com.misavo.model.models.config

import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import com.misavo.models.config.State
import com.misavo.models.returns.OrderReturn
import kotlinx.serialization.Serializable

/**
 * Only idSiteArcane may be left out of the input, because every other property here has no default
 * and must be present.
 */
@Serializable
data class SiteConfig(
    val idLang: String,
    val idLangLegacy: Long,
    val idSite: String,
    val idSiteArcane: String = "",
    val isoCurrency: String,
    val idCurrency: Long,
    val urls: SiteUrls,
    val misc: SiteMisc,
    val countries: List<CountryConfig>
) {
    /**
     * The nullable fields decode to null when absent. Neither class fills them from the site-level
     * currency, URLs or misc values.
     */
    @Serializable
    data class CountryConfig(
        val idLegacy: Long,
        val iso2: String,
        val idCapAdresse: String,
        val isoCurrencyGlobalE: String ?= null,
        val merchAccount: String,
        val deliveryType: Int,
        val labels: Map<String, String>,

        val children: List<State>?= null,
        val misc: SiteMisc?= null,

        val isoCurrency: String ?= null,
        val idCurrency: Long?= null,

        val urls: SiteUrls?= null,

        val orderReturns: OrderReturn? = null,
    )
}
