/*
 * Gets the Global-e service only for countries with deliveryType 2, then converts prices through
 * it into a LocalAmount in the country's Global-e currency, or null when there is no service or
 * currency.
 */
package app.cart

import app.deeplink.AppLogger
import app.state2.ConfState
import app.util.AppContainer
import com.misavo.models.LocalAmount

fun ConfState.toGlobalEService(): GlobalEService? {
    return if (country.deliveryType == 2) {
        val serviceLocator = AppContainer.instance!!

        serviceLocator.get<GlobalEService>(GlobalEService::class)
    } else {
        null
    }
}

suspend fun ConfState.convertGlobalEPrice(globalEService: GlobalEService?, price: Double, includeTaxes: Boolean): LocalAmount? {
    if (globalEService == null) {
        return null
    }

    return try {
        val targetCurrency = country.isoCurrencyGlobalE ?: return null
        val priceStr = globalEService.getProductPrice(country.iso2, targetCurrency, price, 1, includeTaxes)
        LocalAmount(targetCurrency, priceStr.toDouble())
    } catch (e: Exception) {
        AppLogger.error("Problème à la conversion GlobalE ${country.isoCurrencyGlobalE}", e)
        throw e
    }
}
