package com.misavo.model.business

import Ih.h_2
import Y9.b_2
import com.misavo.model.models.config.Config
import com.misavo.model.models.config.SiteConfig
import com.misavo.models.config.Country
import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import com.misavo.models.delivery.AddressCountryData
import com.misavo.states.ConfStateInfos
import app.network.ConfigClient
import core.AppLanguage
import core.BaseBM
import core.KeyedCache
import core.defaultCacheStorage
import core.legacyConfStorage
import core.refresh
import i18n.LanguageManager
import json.appJson
import kotlinx.coroutines.delay
import kotlinx.serialization.Serializable
import api.oms.OmsPublicClient
import result.ConfigResult
import result.LocalizedCountry
import result.MaintenanceStatus
import app.state2.ConfState
import app.state2.RootState
import java.util.Locale

class GetConfigBMImpl(val rootState: RootState) : BaseBM(null) {
    val configClient: ConfigClient = b_2.a!!.a(ConfigClient::class) as ConfigClient
    val omsPublicClient: OmsPublicClient = b_2.a!!.a(OmsPublicClient::class) as OmsPublicClient

    // Sites configuration, kept for 5 minutes
    val sitesConfigCache =
        BaseBM.Cache(
            "SITES_CONFIG",
            Config.Companion.serializer(),
            defaultCacheStorage(),
            5 * 60 * 1000L,
        ) { configClient.getConfig() }

    val addressCountriesCache: KeyedCache<Map<String, AddressCountryData>> by lazy {
        KeyedCache { omsPublicClient.getAddressCountryByIso2(null) }
    }

    @Serializable
    data class CountryKeyInfos(
        val idLang: String,
        val idSite: String,
        val iso2Country: String,
        val isoCurrency: String,
    )

    /**
     * The current state takes priority. The legacy storage is read only when no state exists.
     * Errors from resolveCountry propagate on this path, unlike on the legacy one.
     */
    suspend fun loadSavedCountry(): ConfigResult {
        val confState =
            rootState.confState ?: run {
                // Country settings saved by the previous version of the app
                val keyInfos = legacyConfStorage.read()
                // The legacy entry is removed before it is decoded, so an unreadable or unmatched
                // entry is dropped and not tried again on the next launch.
                legacyConfStorage.remove()
                if (keyInfos == null) return ConfigResult.Failure

                val infos =
                    try {
                        appJson().decodeFromString(CountryKeyInfos.serializer(), keyInfos)
                    } catch (e: Exception) {
                        h_2.c.b("Problème à la récupération des infos de conf de l'ancienne version de l'app", e)
                        return ConfigResult.Failure
                    }
                return try {
                    resolveCountry(infos)
                } catch (e: Exception) {
                    h_2.c.b("Problème à la récupération des infos de conf de l'ancienne version de l'app", e)
                    ConfigResult.Failure
                }
            }
        val infos =
            CountryKeyInfos(confState.idLang, confState.idSite, confState.iso2Country, confState.isoCurrency)
        return resolveCountry(infos)
    }

    suspend fun resolveCountry(keyInfos: CountryKeyInfos): ConfigResult {
        // A fetch happens only when nothing is cached.
        val siteConfigs = sitesConfigCache.getCached() ?: sitesConfigCache.fetch(null)
        val allCountries =
            siteConfigs.sites.flatMap { siteConf ->
                siteConf.countries
                    .filter { it.isAvailable }
                    .map { countryConf -> siteConf.buildCountry(countryConf) }
            }

        // The country code is compared case-insensitively, while site, currency and language must
        // match exactly.
        val match =
            allCountries.firstOrNull { country ->
                country.iso2Country.uppercase() == keyInfos.iso2Country.uppercase() &&
                    country.idSite == keyInfos.idSite &&
                    country.isoCurrency == keyInfos.isoCurrency &&
                    country.idLang == keyInfos.idLang
            }

        // An exact match restores the state without resetting it and returns Saved. Otherwise
        // saveCountry resets the root state and Success is returned.
        if (match != null) {
            val confInfos =
                ConfStateInfos(match, keyInfos.idLang, keyInfos.idSite, keyInfos.iso2Country, keyInfos.isoCurrency)
            val confState = ConfState(rootState, confInfos)
            rootState.confState = confState
            return ConfigResult.Saved
        }

        // This fallback compares iso2 case-sensitively against the code that buildCountry
        // uppercased, so only an uppercase saved code finds a country here.
        val countryToSave =
            allCountries.firstOrNull { it.iso2Country == keyInfos.iso2Country } ?: return ConfigResult.Failure
        saveCountry(countryToSave)
        return ConfigResult.Success
    }

    fun getLocalizedName(
        lang: String,
        nameMap: Map<String, String>,
    ): String {
        // Falls back to English, then to any name. Callers here pass only available countries,
        // whose names are non-empty, so first() has a value to return.
        return nameMap[lang] ?: nameMap["en"] ?: nameMap.values.first()
    }

    suspend fun getCountriesByLanguage(input: AppLanguage.Code): List<LocalizedCountry> {
        val lang = input.code.lowercase(Locale.getDefault())
        val site = sitesConfigCache.fetch(null)
        return site.sites
            .flatMap { siteConf ->
                siteConf.countries
                    .filter { it.isAvailable }
                    .map { countryConf ->
                        LocalizedCountry(
                            siteConf.buildCountry(countryConf),
                            getLocalizedName(lang, countryConf.names),
                        )
                    }
            }
            .sortedBy { it.localizedName }
    }

    suspend fun getDeliveryCountries(): List<AddressCountryData> {
        // Keeps countries without states, or whose states come with a label.
        return addressCountriesCache.fetch(null).values
            .filter { it.states == null || it.states?.isEmpty() == true || it.stateLabel != null }
            .sortedBy { it.name }
    }

    suspend fun getAppConfigValue(): Any? {
        val config = configClient.getConfig()
        return config.app.common?.value
    }

    suspend fun getConfigEnum(): Enum<*> {
        val config = sitesConfigCache.fetch(null)
        return config.app.platform.update.mode
    }

    suspend fun getCountryValueBySite(value: String): Any? {
        val site = sitesConfigCache.fetch(null)
        return site.sites
            .flatMap { it.countries }
            .firstOrNull { it.iso2 == value }
            ?.value
    }

    suspend fun saveCountry(country: Country): ConfState {
        // The root state is reset before the new state is built and published, so nothing from the
        // previous country survives.
        rootState.reset(null)
        val infos = ConfStateInfos(country, country.idLang, country.idSite, country.iso2Country, country.isoCurrency)
        val confState = ConfState(rootState, infos)

        (b_2.a!!.a(LanguageManager::class) as LanguageManager).setLanguage(confState.idLang)

        delay(1000)

        // The state is published only after the language has been set and the pause has elapsed.
        rootState.confState = confState
        confState.siteData.cache.refresh()
        return confState
    }

    suspend fun checkMaintenanceStatus(): MaintenanceStatus? =
        try {
            val config = sitesConfigCache.get(0L)
            when {
                // Maintenance takes precedence over the minimum-version check.
                config.app.platform.maintenance == true -> MaintenanceStatus.Maintenance
                // The configuration requires a version newer than 1206
                (config.app.platform.minVersion?.toLong() ?: 0L) > 1206L -> MaintenanceStatus.Blocked
                else -> null
            }
        } catch (e: Exception) {
            h_2.c.b("Erreur à la récupération de la configuration -> affichage écran de maintenance", e)
            MaintenanceStatus.Maintenance
        }

    /**
     * Status 1 is always usable. Status 2 is usable only when it has a redirect URL. A country
     * without names is never listed.
     */
    val SiteConfig.CountryConfig.isAvailable: Boolean
        get() = (status == 1 || (status == 2 && redirectUrl != null)) && names.isNotEmpty()

    /**
     * Country-level values override site-level ones field by field.
     */
    fun SiteConfig.buildCountry(countryConf: SiteConfig.CountryConfig): Country {
        val imageUrl = countryConf.isoCurrency ?: isoCurrency
        val mergedUrls =
            countryConf.urls?.let { override ->
                SiteUrls(
                    home = override.home ?: urls.home,
                    shop = override.shop ?: urls.shop,
                    account = override.account ?: urls.account,
                    cart = override.cart,
                    help = override.help ?: urls.help,
                    contact = override.contact ?: urls.contact,
                    delivery = override.delivery ?: urls.delivery,
                    returns = override.returns ?: urls.returns,
                    legal = override.legal ?: urls.legal,
                    privacy = override.privacy ?: urls.privacy,
                    terms = override.terms ?: urls.terms,
                    cookies = override.cookies ?: urls.cookies,
                )
            } ?: urls

        val countryMisc = countryConf.misc
        val siteMisc = misc
        // With country phone null and site phone set, the site phone is used, while the other
        // fields come from the country where present.
        val mergedMisc =
            when {
                countryMisc != null && siteMisc != null ->
                    SiteMisc(
                        countryMisc.phone ?: siteMisc.phone,
                        countryMisc.email ?: siteMisc.email,
                        countryMisc.hours ?: siteMisc.hours,
                        countryMisc.address ?: siteMisc.address,
                    )
                countryMisc != null -> countryMisc
                siteMisc != null -> siteMisc
                else -> SiteMisc(null, null, null, null)
            }

        return Country(
            idLang,
            id,
            idSite,
            name,
            imageUrl,
            mergedUrls,
            mergedMisc,
            countryConf.id,
            countryConf.iso2.uppercase(),
            countryConf.code,
            if (countryConf.status == 2) countryConf.redirectUrl else null,
            countryConf.label,
            countryConf.status,
            countryConf.names,
            countryConf.states,
        )
    }
}
