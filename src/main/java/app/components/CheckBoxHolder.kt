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

}
