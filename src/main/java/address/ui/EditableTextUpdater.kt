/*
 * When invoked, copies the current text into one field of a form builder: the street for kind 0,
 * the text for kind 1, and the card number for any other kind.
 */
package address.ui

import android.text.Editable
import forminput.ComponentInputData
import mealvoucherinput.MealVoucherInputData
import uicore.AddressInputModel

class EditableTextUpdater(
    val text: Editable,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(builder: Any) {
        when (kind) {
            0 -> (builder as AddressInputModel).street = text.toString()
            1 -> (builder as ComponentInputData).text = text.toString()
            else -> (builder as MealVoucherInputData).cardNumber = text.toString()
        }
    }
}
