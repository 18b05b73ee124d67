package app.cart

import app.util.AppContainer
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.model.models.config.Config
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressState
import app.state2.ConfigState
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
        // The language of the current config, lowercased with the default locale, selects the
        // localized names.
        val locale = AppContainer.instance!!.get<ConfigState>(ConfigState::class).current().language.lowercase(defaultLocale)
        // All keys are uppercase. A country without states gives one entry under its code. A
        // country with states gives one entry per state under "CODE-STATE", plus one under the
        // bare code with a null state. For code "xx" with states "a" and "b", the keys are "XX-A",
        // "XX-B" and "XX". On duplicate keys, toMap keeps the last entry.
        return config.sites.flatMap { it.countries }
            .filter { impl.isCountryAvailable(it) }
            .flatMap { countryData ->
                val key = impl.getLocalizedName(locale, countryData.names)
                val countryCode = countryData.code
                val countryStates = countryData.states
                if (countryStates.isNullOrEmpty()) {
                    listOf(
                        countryCode.uppercase() to
                            AddressCountryData(
                                base = key,
                                code = countryData.id,
                                iso = countryCode.uppercase(),
                                lang = countryData.lang,
                                state = null,
                                states = null,
                            ),
                    )
                } else {
                    // Every entry of this country shares this same states list.
                    val states = countryStates.map { state ->
                        AddressState(
                            id = state.id,
                            code = state.code,
                            name = impl.getLocalizedName(locale, state.names),
                        )
                    }
                    (states.map { state ->
                        "$countryCode-${state.code}".uppercase() to
                            AddressCountryData(
                                base = key,
                                code = countryData.id,
                                iso = countryCode.uppercase(),
                                lang = countryData.lang,
                                state = state,
                                states = states,
                            )
                    } + (countryCode.uppercase() to AddressCountryData(
                        base = key,
                        code = countryData.id,
                        iso = countryCode.uppercase(),
                        lang = countryData.lang,
                        state = null,
                        states = states,
                    )))
                }
            }.toMap()
    }
}
