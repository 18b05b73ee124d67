package screens.shop

import app.cart.CacheEntry
import app.util.AppContainer

/*
 * The shop's state calls under the names the e-card model and the customisation screen give them.
 */

/** The e-card amounts of the configuration, fetched unless cached younger than [maxAge] (CacheEntry.fetch). */
suspend fun <T> CacheEntry<T>.fetchAmounts(maxAge: Long?): T = fetch(maxAge)

/** The app's container once the application has set it (AppContainer.instance). */
val AppContainer.Companion.current: AppContainer? get() = AppContainer.instance
