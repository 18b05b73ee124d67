package app.screens

import com.misavo.states.AppStates
import com.misavo.states.ConfStateInfos
import config.LocaleProvider
import countries.CountryChoice
import di.Injection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the country list of the configuration, for the selection [ChoicesProvider].
 * It pre-selects the country of the last configuration, else the country matching the
 * device country code, else the first country of the list.
 *
 * @param ctx current coroutine context
 */
class CountryListLoader(ctx: CoroutineContext) : ChoicesProvider, CoroutineScope {

    override val coroutineContext: CoroutineContext = ctx

    override suspend fun saveChoice(choice: CountryChoice) =
            AppStates.current().countryRepository.saveCountry(choice.country)

    override suspend fun loadChoices(): ChoicesProvider.ConfigsChoices {
        // Throws if the injection container is not set up.
        val configuration = (Injection.container!!.get(LocaleProvider::class) as LocaleProvider).current()
        val remoteChoices = AppStates.current().countryRepository.fetchChoices(configuration) as List<CountryChoice>
        val lastConfig = AppStates.current().lastConfig()
        // Only the country of the last configuration is read below.
        val currentState: ConfStateInfos? = lastConfig?.let { ConfStateInfos(it.country, it.site, it.iso2Country, it.currency, it.idLang) }
        // Null when there is no last configuration or its country is missing from the fetched
        // list.
        val lastChoice = currentState?.let { state -> remoteChoices.firstOrNull { state.country == it.country } }
        val defaultChoice = lastChoice
                ?: remoteChoices.firstOrNull { it.country.iso2.uppercase(Locale.ROOT) == configuration.countryCode }
                ?: remoteChoices.firstOrNull()
        // lastChoice is passed separately so a remembered country can be told apart from a
        // fallback default.
        return ChoicesProvider.ConfigsChoices(remoteChoices, defaultChoice, lastChoice)
    }

    override suspend fun loadCurrentChoice(): Any? {
        return AppStates.current().countryRepository.currentChoice()
    }
}
