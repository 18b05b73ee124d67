package app.deeplink

/** This amount in [isoCurrency], formatted as CurrencyFormatter does (a basket line's price). */
fun Double.formatCurrency(isoCurrency: String): String = CurrencyFormatter.formatCurrency(this, isoCurrency)

/** This pattern with its placeholders filled, as [format3] does (a basket line's pre-order label). */
fun String.formatTemplate(vararg values: Any?): String = format3(*values)
