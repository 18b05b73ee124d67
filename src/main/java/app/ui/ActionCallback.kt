package app.ui

import app.checkout.ui.GivingItem
import app.cms.blocks.CmsBlock
import app.cms.blocks.NavigationTarget
import app.customisation.ColorItem
import app.factory.ServiceLocator
import app.feed.ActionDispatcher
import app.pager.CoroutineLauncher
import app.screens.HomeScreen2
import app.screens.ProductScreenModel
import app.state2.RootState
import app.wishlist.WishListPresenter
import app.wishlist.WishListRepository
import app.wishlist.WishListUpdateCoroutine
import com.misavo.models.returns.OrderReturn
import com.misavo.models.shop.CatalogFilter
import screens.shop.FilterResultHandler
import screens.shop.ProductList

// Deferred action; [type] selects what is done with [target] and [args].
class ActionCallback(
    val type: Int,
    val target: Any?,
    val args: Any?
) : Function0<Any> {

    /**
     * Only type 9 returns a computed value. Every other type returns Unit.
     */
    override fun invoke(): Any {

        when (type) {

            // Any type not listed below, including negative ones, falls through to the GivingItem
            // branch.
            0 -> {
                val proxy = (target as PopupScreenView).proxy
                val current = proxy.state.data
                val shown = args as PopupScreenVC.Shown
                // Clear the popup only if it still shows this request. onDismiss runs either way.
                if (current == shown) {
                    proxy.showPopup(null)
                }
                shown.onDismiss?.invoke()
            }

            // The home page's product link given by its path (HomeScreen2.actionFor, NavigationTarget.Product2.ProductPath):
            // the product page opens on the path alone (the reference's other fields empty), over the home page; nothing
            // while no configuration is loaded. The branch as found (a ProductLink.Reference's id as a ProductReference,
            // a ProductDetail pushed on a ProductScreenModel) stands aside.
            3 -> {
                val confState = ServiceLocator.getRootState().confState
                if (confState != null) {
                    val path = (args as NavigationTarget.Product2.ProductPath).path
                    (target as HomeScreen2).pushScreen(screens.shop.ProductDetailViewModel(confState, shop.MinimalProduct("", path, "")))
                }
            }

            5 -> {
                val item = args as WishListRepository.ProductInPage
                val presenter = target as WishListPresenter

                CoroutineLauncher.launch(
                    presenter,
                    null,
                    null,
                    WishListUpdateCoroutine(presenter, item, null)
                )
            }

            10 -> {
                (target as (Any?) -> Any?).invoke(args as String)
            }

            13 -> {
                val color = (args as ColorItem).color
                (target as (Any?) -> Any?).invoke(color)
            }

            else -> {
                // Nothing is dispatched when the amount is null.
                val amount = (target as GivingItem).amount

                if (amount != null) {
                    (args as ActionDispatcher).invoke(amount)
                }
            }
        }

        return Unit
    }
}

/**
 * The refresh of a wish-list product as the coroutine form kind 5 builds it (its last argument, the continuation, is
 * null): the presenter's scope runs WishListUpdateCoroutine.run.
 */
private fun WishListUpdateCoroutine(
    presenter: WishListPresenter,
    item: WishListRepository.ProductInPage,
    continuation: Nothing?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { WishListUpdateCoroutine(presenter, item).run() }
