package app.refresh

import app.account.WishlistScreen
import com.misavo.models.shop.ProductWithDataInterface

/**
 * Refresh callbacks the release build merged into one class: [kind] says which one runs on [target]. The views that
 * take one as their pull-to-refresh ([onRefresh], the saved payment cards page) hand it the pulled view's holder. A
 * kind nobody wrote yet throws.
 */
class RefreshHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // WishlistScreen: the stock alerts changed, the alerts list shows them.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as WishlistScreen).alertsList.submitProducts(value as List<ProductWithDataInterface>)
            }
            else -> throw IllegalArgumentException("RefreshHandler kind $kind")
        }
    }

    fun onRefresh(holder: Any?) = invoke(holder)
}
