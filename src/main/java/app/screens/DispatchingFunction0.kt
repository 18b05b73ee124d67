/*
 * Runs one of several no-argument callbacks, chosen by an integer kind, on a target and an
 * optional parameter given at construction. Each branch casts target and p1 to the types its kind
 * expects, so a mismatched kind and arguments fail with ClassCastException only when invoked.
 * Branches launch a coroutine on the target, push a screen, update selection state or forward to
 * another callback, and each returns Unit. Any other kind, such as 3 or 6, throws
 * IllegalArgumentException.
 */
package app.screens

import com.misavo.states.getRootState
import app.cms.blocks.CmsBlock.CollectionBlock.ProductLinkBlock
import checkout2.Basket
import checkout2.StepDelivery
import app.serialization.SwitchedFunction2
import kotlinx.coroutines.launch
import app.returns2.selected
import app.returns2.setChecked
import app.product.card.ProductCardModel
import app.returns2.SlotItem
import app.factory.ServiceLocator
import app.screens.EShopScreen
import app.state2.RootState
import app.wishlist.WishListPresenter2
import app.wishlist.WishListRepository
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.SiteUrls
import com.misavo.models.delivery.Mode
import com.misavo.models.returns.Slot
import com.misavo.models.shop.WishListProduct
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel
import com.misavo.screens.account.returns.NewReturn


// Lambdas sans argument regroupées dans une seule classe : `kind` choisit le corps exécuté.
class DispatchingFunction0(
    private val kind: Int,
    private val target: Any?,
    private val p1: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val confState = (ServiceLocator.getRootState() as RootState).getConfState()
                // Without a configuration state the product link is not opened, and the call still
                // returns Unit.
                if (confState != null) {
                    val screen = target as CartBMImpl2
                    val block = p1 as ProductLinkBlock
                    screen.launch { screen.openProductLink(confState, block) }
                }
                Unit
            }
            1 -> {
                val presenter = target as WishListPresenter2
                val confState = presenter.stateHolder.getConfState()
                val product: WishListProduct = (p1 as WishListRepository.ProductInPage).product
                presenter.pushScreen(EShopScreen(confState, product, null))
                Unit
            }
            2 -> {
                val viewModel = target as DHLPickupTimeSlotViewModel
                val slot = p1 as Slot?
                viewModel.selectedSlot = slot
                viewModel.canContinue.update(slot != null)
                for (item in viewModel.adapter.items.filterIsInstance<SlotItem>()) {
                    item.selected.setChecked(item.slot == slot)
                }
                Unit
            }
            4 -> {
                val title = ServiceLocator.strings.faqOrderReturnRefundDelayTitle()
                val siteUrls = p1 as SiteUrls?
                (target as SwitchedFunction2).invoke(title, siteUrls?.faqOrderReturnRefundDelay ?: "")
                Unit
            }
            5 -> {
                val model = target as ProductCardModel
                model.lazyState.value.onProductViewed(model.product, p1 as Int?)
                Unit
            }
            7 -> {
                val item = p1 as ProductCartItem
                val basket = target as Basket
                // Removal runs in the basket's coroutine scope, so invoke returns before the item
                // is removed.
                basket.launch { basket.removeItem(item) }
                Unit
            }
            else -> throw IllegalArgumentException("DispatchingFunction0 kind $kind (the default moved aside: DispatchingFunction0MovedKinds.kt)")
        }
    }
}
