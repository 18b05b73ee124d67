package com.misavo.model.business

import app.cart.CacheEntry
import app.cart.ConfigFetchLambda
import app.cart.JoliCodeCountryMapper
import app.deeplink.AppLogger
import app.network.ConfigClient
import app.state2.ConfState
import app.state2.RootState
import app.util.AppContainer
import com.misavo.model.models.config.Config
import com.misavo.model.models.config.SiteConfig
import com.misavo.models.config.Country
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.models.delivery.AddressCountryData
import com.misavo.states.ConfStateInfos
import combinedata.BaseRepository
import combinedata.CachePolicies
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class GetConfigBMImpl(val rootState: RootState) : BaseRepository(null) {
    val configClient: ConfigClient = AppContainer.instance!!.get(ConfigClient::class)

    // Sites configuration, kept for 5 minutes
    val sitesConfigCache =
        CacheEntry("SITES_CONFIG", Config.serializer(), CachePolicies.instance, 5 * 60 * 1000L) {
            configClient.getConfig()
        }

    /** The address countries (and their states) by code, "FR" or "US-CA", named in the current language. */
    val addressCountries: Lazy<CacheEntry<Map<String, AddressCountryData>>> = lazy {
        CacheEntry(
            "ADDRESS_COUNTRIES",
            MapSerializer(String.serializer(), AddressCountryData.serializer()),
            CachePolicies.instance,
            5 * 60 * 1000L,
        ) { JoliCodeCountryMapper(sitesConfigCache.get(null), this).mapJoliCodeCountryCodeToData() }
    }

    /** The address countries by code (what [addressCountries] holds), loaded if not kept yet. */
    suspend fun getCountriesAdressData(): Map<String, AddressCountryData> = addressCountries.value.load()

    /** What the main screen's dynamic tab opens (WEB or ECARD), from the app's features in the configuration. */
    suspend fun getTabBarConfig(): TabBarDynamicItemTarget =
        sitesConfigCache.get(null).confApps.android.features.tabBarDynamicItemTarget

    /** What the start shows instead of the shop. */
    enum class MaintenanceStatus { Maintenance, Blocked }

    /** How the saved country was restored. */
    enum class ConfigResult { Saved, Success, Failure }

    /** The remote configuration, kept as the fallback of the next start. */
    suspend fun fetchConfig(): Config = sitesConfigCache.refresh()

    /**
     * Loads the configuration (remote, else the kept copy, else the one shipped with the app) and
     * tells whether the app may run.
     */
    suspend fun updateConfigAndComputeBlockedStatus(): MaintenanceStatus? =
        try {
            // A remote answer is kept by fetchConfig; the fallbacks are not kept again.
            val config = ConfigFetchLambda(this)() ?: throw IllegalStateException("no configuration")
            blockedStatus(config)
        } catch (e: Exception) {
            AppLogger.error("Erreur à la récupération de la configuration -> affichage écran de maintenance", e)
            MaintenanceStatus.Maintenance
        }

    /**
     * The saved country is looked up in the configuration. The current state takes priority; with
     * no state, nothing is restored and the country must be chosen.
     */
    suspend fun checkConfAndInitializeCountry(): ConfigResult {
        val confState = rootState.confState ?: return ConfigResult.Failure
        return resolveCountry(confState.idLang, confState.idSite, confState.iso2Country, confState.currency)
    }

    suspend fun resolveCountry(idLang: String, idSite: String, iso2Country: String, isoCurrency: String): ConfigResult {
        val allCountries = getCountries()

        // The country code is compared case-insensitively, while site, currency and language must
        // match exactly.
        val match =
            allCountries.firstOrNull { country ->
                country.iso2.uppercase() == iso2Country.uppercase() &&
                    country.idSite == idSite &&
                    country.isoCurrency == isoCurrency &&
                    country.idLang == idLang
            }

        // An exact match restores the state without resetting it and returns Saved. Otherwise
        // selectCountry resets the cart and Success is returned.
        if (match != null) {
            rootState.confState = ConfState(rootState, ConfStateInfos(match, idLang, idSite, iso2Country, isoCurrency))
            return ConfigResult.Saved
        }

        // This fallback compares iso2, which buildCountry uppercased, against the uppercased
        // saved code, so a saved code of any case finds a country here.
        val countryToSave =
            allCountries.firstOrNull { it.iso2 == iso2Country.uppercase() } ?: return ConfigResult.Failure
        selectCountry(countryToSave)
        return ConfigResult.Success
    }

    /** Every country of every site, as the country choice lists them. */
    suspend fun getCountries(): List<Country> {
        // A fetch happens only when nothing younger than its max age is kept.
        val config = sitesConfigCache.get(null)
        return config.confSites.flatMap { site -> site.countries.map { site.buildCountry(it) } }
    }

    fun getLocalizedName(
        lang: String,
        nameMap: Map<String, String>,
    ): String {
        // Falls back to English, then to any name. Callers here pass only available countries,
        // whose names are non-empty, so first() has a value to return.
        return nameMap[lang] ?: nameMap["en"] ?: nameMap.values.first()
    }

    suspend fun selectCountry(country: Country): ConfState {
        // The cart belongs to the previous country: it is dropped before the new state is
        // published.
        rootState.cartState = null
        val infos = ConfStateInfos(country, country.idLang, country.idSite, country.iso2, country.isoCurrency)
        val confState = ConfState(rootState, infos)
        rootState.confState = confState
        return confState
    }

    /**
     * Country-level values override site-level ones (urls, misc and currency as a whole).
     */
    fun SiteConfig.buildCountry(countryConf: SiteConfig.CountryConfig): Country =
        Country(
            idLang = idLang,
            idLangLegacy = idLangLegacy,
            idSite = idSite,
            idSiteArcane = idSiteArcane,
            isoCurrency = countryConf.isoCurrency ?: isoCurrency,
            urls = countryConf.urls ?: urls,
            misc = countryConf.misc ?: misc,
            idLegacy = countryConf.idLegacy,
            iso2 = countryConf.iso2.uppercase(),
            idCapAdresse = countryConf.idCapAdresse,
            isoCurrencyGlobalE = countryConf.isoCurrencyGlobalE,
            merchAccount = countryConf.merchAccount,
            deliveryType = countryConf.deliveryType,
            labels = countryConf.labels,
            children = countryConf.children,
        )

    companion object {
        /** The version code of this build (android:versionCode). */
        const val APP_VERSION = 1206L

        fun blockedStatus(config: Config): MaintenanceStatus? {
            val app = config.confApps.android
            return when {
                // Maintenance takes precedence over the minimum-version check.
                app.maintenance == true -> MaintenanceStatus.Maintenance
                // The configuration requires a version newer than this one
                (app.minVersion ?: 0L) > APP_VERSION -> MaintenanceStatus.Blocked
                else -> null
            }
        }
    }
}
