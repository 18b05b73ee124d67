/*
 * Copies an Editable's text into one field picked by kind: card security code (0), address street
 * (1), or payment expiry date (any other value).
 */
package app.dispatch

import addressmodel.AddressInputData
import android.text.Editable
import cardmodel.InputData
import paymentmodel.PaymentInputData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EditableTextApplierE(val source: Editable, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        // The text is read when invoke runs. The target's runtime type must match the kind or the
        // cast throws.
        when (kind) {
            0 -> (target as InputData).securityCode = source.toString()
            1 -> (target as AddressInputData).street = source.toString()
            else -> (target as PaymentInputData).expiryDate = source.toString()
        }
    }
}
