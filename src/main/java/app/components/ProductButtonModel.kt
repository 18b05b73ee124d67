package app.components

import app.factory.ServiceLocator
import app.pager.LoadingController
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The wish-list heart of a product card or page: [viewState] shows whether [product] is in the wish list
 * (asked of [repository]); a tap adds or removes it (WishListLaunchAction, WishListUpdateCoroutine).
 */
class ProductButtonModel(
    /** The product, once known (a page opened from a link sets it when the product is loaded; the heart waits until then). */
    @JvmField var product: ProductWithDataInterface?,
    @JvmField val loader: LoadingController
) : RepositoryHolder(), WishListHeart {

    /** Whether the heart shows at all (a card's viewConfig.showWishHeart). */
    @JvmField
    var enabled: Boolean = true

    /** Set by an add or a remove; the next refresh reports it (the heart animates) and clears it. */
    @JvmField
    var pending: Boolean = false

    /** The heart's view, made by the UI factory. */
    @JvmField
    val viewState: WishListButton = ServiceLocator.uiFactory.createWishListButton()

    override val proxy: WishListButton
        get() = viewState

    init {
        // Each add or remove of the repository's (its change count) shows the heart again.
        launch { repository.stateFlow.drop(1).collect { showWishListState() } }
    }

    /** Shows the heart as the repository has it, or none while disabled. */
    fun showWishListState() {
        if (!enabled) {
            viewState.setState(null)
            return
        }
        val current = product ?: return
        launch { WishListUpdateCoroutine(this@ProductButtonModel, current).invoke() }
    }

    /** The tap on a full heart: the product leaves the wish list (the next refresh shows the change as pending). */
    override fun removeFromWishList(product: ProductWithDataInterface) {
        launch { WishListUpdateCoroutine.WishListRemoveCoroutine(this@ProductButtonModel, product).invoke() }
    }
}
