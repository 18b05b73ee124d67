/*
 * Holds the wish-list page's binding for its BindingHolder base, with the delegate as proxy, and
 * adds swipe handling to the binding's RecyclerView when it is built.
 */
package app.wishlist

import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenListView
import app.pager.ListContainer
import app.pager.ListItemBase
import swipe.SwipeActionCallback
import app.ui.binding.RefreshListBinding2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper

class WishListBinder(
    override val proxy: WishListDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RefreshListBinding2,
    list: ScreenListView
) : BindingHolder<RefreshListBinding2>(proxy, activity, fragment, binding) {
    fun getLifecycleProxy() = proxy

    init {
        // The swipe callback is given the holder's context and the list's own view holder, so
        // swipes on the rows are handled as soon as this object exists.
        val itemTouchHelper = ItemTouchHelper(SwipeActionCallback(context, list))
        itemTouchHelper.attachToRecyclerView(binding.list)
    }
}
