/*
 * Formats a price in the given ISO currency, except for an exact zero, which gets a separate label
 * from the service locator.
 */
package checkout2

import app.factory.ServiceLocator
import app.deeplink.CurrencyFormatter

object PriceFormatter {
    fun formatPrice(price: Double, isoCurrency: String): String {
        return if (price == 0.0) {
            ServiceLocator.zeroPriceLabel()
        } else CurrencyFormatter.formatCurrency(
            price,
            isoCurrency
        )
    }
}
