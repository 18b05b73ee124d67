/*
 * Holder that wraps a row's proxy in a frame container binding and always reports itself as
 * selectable.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.FrameContainerBinding

class ReturnsItemHolder(
    override val proxy: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FrameContainerBinding
) : BaseScreen2<FrameContainerBinding>(proxy, activity, fragment, binding) {
    override val selectable: Boolean
        get() = true
}
