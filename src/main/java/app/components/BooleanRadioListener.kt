package app.components

import android.widget.RadioGroup
import app.dispatch2.ActionHandler
import app.ui.binding.RadioOptionsBinding

/**
 * Forwards the checked state of the second radio option to [listener].
 */
class BooleanRadioListener(
    private val listener: ActionHandler,
    private val holder: BasketList
) : RadioGroup.OnCheckedChangeListener {

    /**
     * checkedId is ignored; the value comes from secondRadio, so clearing the group reports false.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        listener.invoke((holder.binding as RadioOptionsBinding).secondRadio.isChecked)
    }

}
