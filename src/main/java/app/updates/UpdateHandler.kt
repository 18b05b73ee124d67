package app.updates

import app.account.WishlistScreen
import com.misavo.models.shop.ProductWithDataInterface

/**
 * Update callbacks the release build merged into one class: [kind] says which one runs on [target]. A kind nobody
 * wrote yet throws.
 */
class UpdateHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // WishlistScreen: the wish list changed (its first products), the wish-list section shows them.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (target as WishlistScreen).wishList.submitProducts(value as List<ProductWithDataInterface>)
            }
            else -> throw IllegalArgumentException("UpdateHandler kind $kind")
        }
    }
}
