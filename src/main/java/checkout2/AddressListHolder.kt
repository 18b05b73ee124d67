package checkout2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.ListScreenBinding2
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenListView
import swipe.SwipeActionCallback

/** The holder of an address list's view (typed AddressSelection in the release build, a name no class of this tree has). */
class AddressListHolder(
    override val proxy: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListScreenBinding2,
    list: ScreenListView
) : BindingHolder<ListScreenBinding2>(proxy, activity, fragment, binding) {

    /**
     * Swipe handling is attached once, in the constructor, to the binding's recycler view. The
     * list only feeds the callback.
     */
    init {
        ItemTouchHelper(SwipeActionCallback(
            hostContext,
            list
        )).attachToRecyclerView(binding.recyclerView)
    }

}
