package credits

import app.components.LinkElement
import app.pager.CoroutineLauncher
import app.product.card.ProductCardModel
import app.wishlist.WishListItem

/**
 * Base of the small list and page presenters (R8 merged their classes into this one): [kind] says which subclass
 * this is, so [release] also releases the launchers that subclass made.
 */
abstract class BaseProductPresenter(@JvmField val kind: Int) : CoroutineLauncher<Any?>() {

    override fun release() {
        when (kind) {
            3 -> (this as WishListItem).bottomSheet.release()
            12 -> (this as ProductCardModel).run {
                loader.release()
                viewState.release()
                priceState.release()
            }
            18 -> (this as LinkElement).link.release()
        }
        super.release()
    }
}
