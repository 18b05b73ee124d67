/*
 * Copies an Editable's text into one field picked by kind: card number (0), a generic text value
 * (1), or the payment card number (any other value).
 */
package app.dispatch

import android.text.Editable
import cardmodel.InputData
import paymentmodel.PaymentInputData
import textmodel.TextInputData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EditableTextApplierD(val source: Editable, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as InputData).cardNumber = source.toString()
            1 -> (target as TextInputData).value = source.toString()
            else -> (target as PaymentInputData).cardNumber = source.toString().trim()
        }
    }
}
