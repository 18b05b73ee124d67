package app.returns2

import androidx.fragment.app.Fragment
import app.ui.binding.ListWithButtonBinding
import app.pager.BindingHolder
import app.pager.HostActivity

class ReturnsListHolder(
    override val proxy: ReturnsListItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListWithButtonBinding
) : BindingHolder<ListWithButtonBinding>(proxy, activity, fragment, binding) {

    /**
     * Always true, so this screen is reported as dismissible.
     */
    override val isDismissible = true
}
