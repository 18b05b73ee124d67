package serializers

import app.components.ProductButtonModel
import app.components.WishListUpdateCoroutine
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.launch

/**
 * Tap handlers that the release build merged into one class: [kind] says which one runs on [target] (with [arg]).
 * Kind 9 is the wish-list heart of a product the list does not hold (WishListUpdateCoroutine): the product is
 * added, in a coroutine of the heart's model. A kind nobody wrote yet throws.
 */
class WishListTapHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            9 -> {
                val model = target as ProductButtonModel
                val product = arg as ProductWithDataInterface
                model.launch { WishListUpdateCoroutine.WishListAddCoroutine(model, product).invoke() }
            }
            else -> throw IllegalArgumentException("WishListTapHandler kind $kind")
        }
    }
}
