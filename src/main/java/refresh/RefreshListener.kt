package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pager.BindingHolder
import app.ui.binding.RefreshLayoutBinding
import app.ui.binding.SwipeRefreshListBinding

/**
 * Pull-to-refresh listeners of several pages in one class: [kind] says which page, [action] is its refresh and
 * [holder] the holder of the page's view.
 * Kind 0: the home page's list (ListFragment): the refresh runs, then the spinner stops.
 * Kind 1: the wish-list and alerts page (AlertsWishListPage): the spinner stops, then the refresh runs.
 */
class RefreshListener(
    private val kind: Int,
    private val action: Any?,
    private val holder: BindingHolder<*>,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (action as () -> Any?).invoke()
                (holder.binding as SwipeRefreshListBinding).swipeRefresh.isRefreshing = false
            }
            1 -> {
                (holder.binding as RefreshLayoutBinding).refreshLayout.isRefreshing = false
                @Suppress("UNCHECKED_CAST")
                (action as () -> Any?).invoke()
            }
            else -> throw IllegalArgumentException("RefreshListener kind $kind")
        }
    }
}
