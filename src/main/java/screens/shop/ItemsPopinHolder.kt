/*
 * Holder for the items pop-in's binding that makes its recycler page one item at a time with a
 * PagerSnapHelper, and hands back its ItemsPopinVc as a screen.
 */
package screens.shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SnapHelper
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ImageButtonRecyclerBinding

class ItemsPopinHolder(override val proxy: ItemsPopinVc, activity: HostActivity, fragment: Fragment?, binding: ImageButtonRecyclerBinding):
    BindingHolder<ImageButtonRecyclerBinding>(proxy, activity, fragment, binding) {

    init {
        // A fresh helper per holder; it is attached only when the guard below passes.
        val _snap: SnapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        // attaching fails when the list already has a fling listener
        if (binding.items.onFlingListener == null) {_snap.attachToRecyclerView(binding.items)}
    }

    fun screen(): BaseScreen3<*> {
        return this.proxy
    }
}
