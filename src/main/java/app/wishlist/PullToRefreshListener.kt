package app.wishlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh of a list page; kind 0 (WishListDelegate): the spinner stops, then the
 * page's refresh action runs (as PageScreen and MultiCallback kind 0 do).
 */
class PullToRefreshListener(private val kind: Int, private val target: Any?, private val action: Any?) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                (target as SwipeRefreshLayout).isRefreshing = false
                (action as Function0<*>).invoke()
            }
            else -> throw IllegalArgumentException("PullToRefreshListener kind $kind")
        }
    }
}
