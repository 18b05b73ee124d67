/*
 * Reports each checked change of the holder's radio group to listener as whether optionB is
 * checked. It ignores group and checkedId, so a change that leaves optionB unchecked reports
 * false.
 */
package app.components

import android.widget.RadioGroup
import app.pager.CallbackDispatcher
import app.ui.binding.RadioGroupBinding

internal class ToggleRadioListener(
    private val listener: CallbackDispatcher,
    private val holder: AddressFormPresenter
) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        listener.invoke((holder.binding as RadioGroupBinding).optionB.isChecked)
    }

}
