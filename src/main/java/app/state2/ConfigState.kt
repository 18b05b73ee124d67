package app.state2

import com.misavo.models.config.Country

/**
 * What screens need of the chosen configuration (language id, site id, country code, currency, country);
 * implemented by [ConfState].
 */
interface ConfigState : CountryProvider {
    val key: String
    val idLang: String
    val idSite: String
    val iso2Country: String
    val currency: String
    val country: Country

    /** The configuration itself. */
    fun current(): ConfState
}
