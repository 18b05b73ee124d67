package stock

import screens.shop.DocumentScreen

/** Kind 7: the product page was refreshed (its retry event): the pull-to-refresh spinner stops. */
class FetchStockAlertsHandler(private val kind: Int, private val screen: DocumentScreen) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> screen.binding.swipeRefreshLayout.isRefreshing = false
            else -> throw IllegalArgumentException("FetchStockAlertsHandler has no kind $kind")
        }
    }
}
