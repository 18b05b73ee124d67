package app.checkout.ui

import app.deeplink.CurrencyFormatter

/** A whole amount (the donation amounts are whole euros), formatted as any price. */
internal fun CurrencyFormatter.formatCurrency(amount: Int, isoCurrency: String): String =
    formatCurrency(amount.toDouble(), isoCurrency)
