/*
 * Copies an Editable's text into one field picked by kind: card expiry date (0), address postal
 * code (1), or form first name (any other value).
 */
package app.dispatch

import addressmodel.AddressInputData
import android.text.Editable
import cardmodel.InputData
import formmodel.FormInputData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EditableTextApplierA(val source: Editable, val kind: Int) : Function1<Any?, Unit> {
    /**
     * The text is read only when invoke runs. A target whose type does not match the kind fails
     * the cast.
     */
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as InputData).expiryDate = source.toString()
            1 -> (target as AddressInputData).postalCode = source.toString()
            else -> (target as FormInputData).firstName = source.toString()
        }
    }
}
