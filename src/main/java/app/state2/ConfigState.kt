package app.state2

import com.misavo.models.config.Country

/**
 * What screens need of the chosen configuration (brand, market, language, currency, country);
 * implemented by [ConfState].
 */
interface ConfigState : CountryProvider {
    val key: String
    val brand: String
    val market: String
    val language: String
    val currency: String
    val country: Country

    /** The configuration itself. */
    fun current(): ConfState
}
