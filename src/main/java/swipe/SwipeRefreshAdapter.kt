package swipe

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pager.BindingHolder
import app.ui.binding.MainScreenBinding

/**
 * The pull-to-refresh of the product page (ProductDetailScreen): a pull runs [callback] (the page
 * reloads its product, showing its own loader) and the pull's spinner, in [holder]'s layout, stops.
 */
class SwipeRefreshAdapter(
    private val callback: () -> Unit,
    private val holder: BindingHolder<*>,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        callback()
        (holder.binding as? MainScreenBinding)?.swipeRefreshLayout?.isRefreshing = false
    }
}
