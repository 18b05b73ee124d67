package app.components

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.CheckBoxBinding

/**
 * @property proxy the checkbox item this holder was created for
 */
class CheckBoxHolder(
    override val proxy: CheckBoxFactory,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CheckBoxBinding
) : BindingHolder<CheckBoxBinding>(proxy, activity, fragment, binding) {

    /** The check box item ([proxy]), as the row's tap (app.screens.ActionRunner kind 5) reads it. */
    @JvmField
    val checkBox: CheckBoxFactory = proxy
}
