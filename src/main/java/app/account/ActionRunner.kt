/*
 * AccountState is a no-argument callback that switches on its action code. Only code 0 is handled:
 * it opens the form's addressPicker with the field's title (empty when null) and subData. Any
 * other code throws IllegalArgumentException.
 */
package app.account

import app.forms.choice.FieldValidator

class AccountState(
    private val scope: Any?,
    private val data: Any?,
    private val subData: Any?,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                val parentVM = scope as AccountFormViewModel 
                parentVM.addressPicker?.open(
                    (data as FieldValidator).titleText() ?: "", 
                    subData as String, 
                    true
                )
            }
            else -> throw IllegalArgumentException("AccountState action $action")
        }
    }
}
