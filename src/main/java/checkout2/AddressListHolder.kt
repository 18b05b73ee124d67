package checkout2

import androidx.fragment.app.j_2
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.ListScreenBinding2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.pager.ScreenListView
import swipe.SwipeActionCallback

class AddressListHolder(
    @JvmField val proxy: AddressSelection,
    activity: HostActivity,
    fragment: j_2?,
    binding: ListScreenBinding2,
    list: ScreenListView
) : BaseScreen2<ListScreenBinding2>(proxy, activity, fragment, binding) {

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

    override fun getProxy() = proxy
}
