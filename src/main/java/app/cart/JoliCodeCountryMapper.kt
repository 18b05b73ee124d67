/*
 * Builds a lookup from uppercase country codes and country-state codes to address country data. It
 * covers every country of every configured site, and names are localized into the current
 * country's language.
 */
package app.cart

import com.misavo.model.business.GetConfigBMImpl
import com.misavo.model.models.config.Config
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressState
import java.util.Locale

class JoliCodeCountryMapper(
    private val config: Config,
    private val impl: GetConfigBMImpl,
) {

    /**
     * Get a map of country_state-code to AddressCountryData, from a country code of JoliCode
     */
    suspend fun mapJoliCodeCountryCodeToData(): Map<String, AddressCountryData> {
        val defaultLocale = Locale.getDefault()
        // Falls back to "en" when rootState has no conf state or country, then lowercases the
        // value with the device default locale.
        val locale = (impl.rootState.confState?.country?.idLang ?: "en").lowercase(defaultLocale)
        // toMap keeps the last value for a repeated key, so a country code that appears under
        // several sites resolves to its last occurrence.
        return config.confSites.flatMap { it.countries }
            .flatMap { countryData ->
                val key = impl.getLocalizedName(locale, countryData.labels)
                val countryCode = countryData.iso2.uppercase()
                val countryStates = countryData.children
                // A null or empty children list gives a single entry keyed by the country code,
                // with no selected state and no state list.
                if (countryStates.isNullOrEmpty()) {
                    listOf(
                        countryCode to
                            AddressCountryData(key, countryData.idLegacy, countryCode, countryData.idCapAdresse, null, null),
                    )
                } else {
                    val states = countryStates.map { state ->
                        AddressState(impl.getLocalizedName(locale, state.labels), state.idLegacy, state.iso2)
                    }
                    // Each state gets a key like US-CA that carries that state and the full list.
                    // The bare country code also maps to an entry with the list but no selected
                    // state, so US with CA and NY yields US-CA, US-NY and US.
                    states.map { state ->
                        "$countryCode-${state.iso2}".uppercase() to
                            AddressCountryData(key, countryData.idLegacy, countryCode, countryData.idCapAdresse, state, states)
                    } + (countryCode to
                        AddressCountryData(key, countryData.idLegacy, countryCode, countryData.idCapAdresse, null, states))
                }
            }.toMap()
    }
}
