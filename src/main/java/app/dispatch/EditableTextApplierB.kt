/*
 * Copies an Editable's text into one field picked by kind: card holder name (0), address city (1),
 * or form last name (any other value).
 */
package app.dispatch

import addressmodel.AddressInputData
import android.text.Editable
import cardmodel.InputData
import formmodel.FormInputData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EditableTextApplierB(val source: Editable, val kind: Int) : Function1<Any?, Unit> {
    /**
     * The text is read only when invoke runs. Any kind other than 0 or 1 requires a FormInputData
     * target.
     */
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as InputData).holderName = source.toString()
            1 -> (target as AddressInputData).city = source.toString()
            else -> (target as FormInputData).lastName = source.toString()
        }
    }
}
