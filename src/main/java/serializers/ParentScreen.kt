package serializers

import app.wishlist.ProductListSection
import com.misavo.models.shop.ProductWithDataInterface

/**
 * The taps of a product row of a wish-list section; [kind] selects which one runs on [target] with [arg]:
 * 5 takes a product that is in the list out of it (ProductListSection, the icon of a product in the list).
 */
class ParentScreen(val kind: Int, val target: Any?, val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (target as ProductListSection).remove(arg as ProductWithDataInterface)
            else -> throw IllegalArgumentException("ParentScreen kind $kind")
        }
    }
}
