package app.screens

import com.misavo.models.config.SiteUrls

/**
 * What a web screen reads of the current site (SiteConfigProvider implements it): its URLs, the host
 * of its route, and the country and Global-e currency the pages are shown for.
 */
interface WebStateHolder {
    fun getSiteUrls(): SiteUrls?

    fun getSiteHost(): String?

    fun getSiteInfo(): NavigateAction?

    /** SimpleWebView tags its user agent with this pair. */
    val pairForScreen: NavigateAction? get() = getSiteInfo()

    /** The site's country (ISO 2 code) and its Global-e currency. */
    data class NavigateAction(val iso2Country: String, val isoCurrencyGlobalE: String)
}
