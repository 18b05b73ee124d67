package app.deeplink

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {
    private val formatCache = mutableMapOf<String, NumberFormat>()

    @JvmStatic
    fun formatCurrency(
        amount: Double,
        isoCurrency: String,
    ): String {
        val locale = Locale.getDefault()
        val fractionDigits = 2

        // The key changes with the default locale's language tag, so a locale switch gets a new
        // formatter, e.g. "EUR_de-DE_2_0".
        val cacheKey = "${isoCurrency}_${locale.toLanguageTag()}_${fractionDigits}_0"

        val formatter =
            formatCache.getOrPut(cacheKey) {
                NumberFormat.getCurrencyInstance(locale).apply {
                    maximumFractionDigits = fractionDigits
                    // Trailing zeros are dropped: 12.5 prints one decimal, 12.345 is rounded to
                    // two.
                    minimumFractionDigits = 0
                    currency = Currency.getInstance(isoCurrency)
                }
            }

        return formatter.format(amount)
    }
}
