/*
 * Screen holder for the list-only layout under ReturnsScreen3; its ContactActions calls go to a
 * ContactActionsHelper built on the same activity, fragment and root view.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ListOnlyBinding

class ContactScreen(
    override val proxy: ReturnsScreen3,
    activity: HostActivity,
    lifeCtx: Fragment?,
    binding: ListOnlyBinding
): BaseScreen2<ListOnlyBinding>(
    proxy, activity, lifeCtx, binding
), ContactActions by
ContactActionsHelper(
    activity,
    lifeCtx,
    binding.root
)
