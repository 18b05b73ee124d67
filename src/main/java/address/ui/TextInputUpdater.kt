/*
 * When invoked, copies the current text into one field of a builder: the house number or name for
 * kind 0, the lookup query for kind 1, and the security code for any other kind.
 */
package address.ui

import android.text.Editable
import lookupinput.LookupInputData
import mealvoucherinput.MealVoucherInputData
import uicore.AddressInputModel

class TextInputUpdater(
    val text: Editable,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(builder: Any) {
        when (kind) {
            0 -> (builder as AddressInputModel).houseNumberOrName = text.toString()
            1 -> (builder as LookupInputData).query = text.toString()
            else -> (builder as MealVoucherInputData).securityCode = text.toString()
        }
    }
}
