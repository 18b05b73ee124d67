/*
 * A BindingHolder over a FragmentListBinding that exposes its FilterSheetScreen as proxy and
 * reports itself selectable and visible.
 */
package screens.shop

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.FragmentListBinding

class ProxyItemVC(
    override val proxy: FilterSheetScreen,
    activity: HostActivity,
    fragment: Fragment?,
    layout: FragmentListBinding,
) : BindingHolder<FragmentListBinding>(proxy, activity, fragment, layout) {

  override val isSelectable: Boolean = true
  override val isVisible: Boolean = true
}
