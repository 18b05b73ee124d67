package app.screens

import app.pager.BaseScreen
import app.pager.ScopeResult
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.RootState
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.models.config.Country
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.states.ConfStateContract
import config.LocaleProvider
import countries.CountryChoice

/*
 * The country selection's repository under the names CountryListLoader and ValidateCountryStep1/2 call it by:
 * the root state's configuration business (GetConfigBMImpl) lists the countries of the sites' configuration,
 * selects one (a new ConfState, the cart of the previous country dropped) and holds the app's features (which
 * target the main screen's dynamic tab opens).
 */

/** The configuration business of the root state. */
val RootState.countryRepository: GetConfigBMImpl get() = configBusiness

/** The configuration of the country in use, null before any country was chosen. */
fun RootState.lastConfig(): ConfigState? = confState

/** The configuration's site (its market, the site id). */
val ConfigState.site: String get() = idSite

/** Makes [country] the country in use and returns its new state (GetConfigBMImpl.selectCountry). */
suspend fun GetConfigBMImpl.saveCountry(country: Country): ConfState = selectCountry(country)

/** Every country of the configuration, as choices ([locale] orders nothing: the configuration's order stands). */
@Suppress("UNUSED_PARAMETER")
suspend fun GetConfigBMImpl.fetchChoices(locale: LocaleProvider.Current): List<CountryChoice> =
    getCountries().map { CountryChoice(it) }

/** What the main screen's dynamic tab opens, from the app's features in the configuration. */
suspend fun GetConfigBMImpl.currentChoice(): TabBarDynamicItemTarget =
    sitesConfigCache.get(null).confApps.android.features.tabBarDynamicItemTarget

/**
 * The new root once a country is chosen: the main screen of its configuration, whose dynamic tab opens [newTab]
 * (the root builder the validate steps name).
 */
fun GivingBMImpl(newRoot: ConfStateContract, newTab: TabBarDynamicItemTarget): MainScreen = MainScreen(newRoot, newTab)

/** Replaces the whole stack with [screen] (the new root). */
fun ScopeResult.navigate(screen: BaseScreen<*>) = changeState(ScopeResult.State(listOf(screen), null))
