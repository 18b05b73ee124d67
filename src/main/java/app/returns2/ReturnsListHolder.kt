/*
 * Holds the bound list-with-button screen for ReturnsListItem and marks it dismissible; everything
 * else comes from BaseScreen2.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.ui.binding.ListWithButtonBinding
import app.pager.BaseScreen2
import app.pager.HostActivity

class ReturnsListHolder(
    override val proxy: ReturnsListItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListWithButtonBinding
) : BaseScreen2<ListWithButtonBinding>(proxy, activity, fragment, binding) {

    override val isDismissible = true
}
