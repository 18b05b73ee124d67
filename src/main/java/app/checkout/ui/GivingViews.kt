package app.checkout.ui

import android.widget.RadioGroup
import app.deeplink.CurrencyFormatter
import app.ui.binding.RadioOptionsBinding

// The donation offer (GivingSection) reads its binding's radio group under the name of what it holds: the amounts.
internal val RadioOptionsBinding.optionGroup: RadioGroup get() = radioGroup

/** A whole amount (the donation amounts are whole euros), formatted as any price. */
internal fun CurrencyFormatter.formatCurrency(amount: Int, isoCurrency: String): String =
    formatCurrency(amount.toDouble(), isoCurrency)
