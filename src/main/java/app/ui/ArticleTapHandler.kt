package app.ui

import app.components.WishListHeart
import com.misavo.models.shop.ProductWithDataInterface

/**
 * Tap handlers that the release build merged into one class: [kind] says which one runs on [target] (with [arg]).
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class ArticleTapHandler @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any? = null
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // ImageCarouselPage: a gallery page's image hands its URL to the gallery's callback.
            5 -> (target as (Any?) -> Any?)(arg)
            // WishListUpdateCoroutine: the heart of a product the wish list holds takes it out.
            6 -> (target as WishListHeart).removeFromWishList(arg as ProductWithDataInterface)
            // QuickShop.checkAvailability: the quick shop's add-to-wish-list button runs WishListTask in the quick shop's scope.
            7 -> (target as screens.shop.QuickShop).launchJob { screens.shop.WishListTask(target, arg as com.misavo.models.shop.Product).run() }
            // DispatchFunction 20: a saved address tapped in the delivery step's choice is handed on, the choice closes.
            9 -> (arg as checkout2.AddressSelectViewModel).run {
                onSelect(target as com.misavo.models.delivery.AddressData)
                close(null)
            }
            else -> throw IllegalArgumentException("ArticleTapHandler kind $kind")
        }
    }
}
