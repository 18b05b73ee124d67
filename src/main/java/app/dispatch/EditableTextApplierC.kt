/*
 * Copies an Editable's text into one field picked by kind: the postal code of the card data's
 * nested address (0), the payment holder name (1), or the form email (any other value).
 */
package app.dispatch

import android.text.Editable
import cardmodel.InputData
import formmodel.FormInputData
import paymentmodel.PaymentInputData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EditableTextApplierC(val source: Editable, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 writes through the address object the InputData already holds, rather
                // than a field on InputData itself.
                val address = (target as InputData).address
                address.postalCode = source.toString()
            }
            1 -> (target as PaymentInputData).holderName = source.toString()
            else -> (target as FormInputData).emailAddress = source.toString()
        }
    }
}
