package app.state2

import com.misavo.models.config.Country

/** Gives the country of the current configuration. */
interface CountryProvider {
    fun currentCountry(): Country
}
