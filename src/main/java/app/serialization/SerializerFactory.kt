package app.serialization

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.DefaultScreenState
import screens.shop.CustomizeProductVM
import app.state2.RootState
import app.ui.product.PackagingOptionSelection
import app.wishlist.LoadNextPageCoroutine2
import kotlinx.coroutines.launch

/**
 * The selector picks the action, and target is cast to the type that branch expects. Any
 * mismatched pair throws ClassCastException.
 */
class SerializerFactory(
    val selector: Int,
    val target: Any?,
) : () -> Unit {

    override fun invoke(): Unit {
        return when (selector) {
            2 -> {
                val screenModel = target as app.screens.ProductScreenModel
                screenModel.addProductToCart.setActive(true)
                Unit
            }
            5 -> {
                val addressesScreen = target as app.account.AddressesScreen
                val presenter = app.screens.EditAddressPresenter(
                    addressesScreen.stateHolder.connectedConfState,
                )
                DefaultScreenState.instance.push(presenter, null)
                Unit
            }
            7 -> {
                val viewModel = target as app.account.PersonalInfosViewModel
                val confState2 = (ServiceLocator.getRootState() as RootState).confState
                // The page opens only when a confState exists. Without one, the branch does
                // nothing.
                if (confState2 != null) {
                    val loginUrl = "${network.BackendUrl.value}auth/realms/customer/protocol/openid-connect/auth?client_id=YOUR_CLIENT_ID&theme=shop&response_type=code&scope=openid%20profile%20email%20phone%20offline_access&prompt=login&redirect_uri=shopapp://AND&kc_action=UPDATE_PASSWORD"
                    viewModel.urlHandler.open(loginUrl)
                }
                Unit
            }
            8 -> {
                val stockAlertsScreen = target as app.wishlist.StockAlertsScreen
                val coroutine = LoadNextPageCoroutine2(stockAlertsScreen)
                CoroutineLauncher.launch(stockAlertsScreen) { coroutine.execute() }
                Unit
            }
            9 -> {
                // The wish list page's pull to refresh (createAlertsScreen's onPullToRefresh): the list reloads from
                // its first page.
                (target as app.wishlist.WishListPresenter).refresh()
                Unit
            }
            // A new return's product row tapped (ReturnMotiveRow's ReasonItem): a checked row is unchecked and forgets
            // its motive; an unchecked row with no motive opens its reason drop-down (setExpanded: false, then true).
            12 -> {
                val adapterRow = target as app.returns2.ReturnMotiveRow
                val isChecked = adapterRow.row.isChecked()
                val checkableView = adapterRow.row
                val observableBoolean = adapterRow.motiveSelector
                // Three cases. If checked, clear the motive and toggle. If unchecked with a motive
                // present, toggle only. Otherwise the delegate passes through false and ends at
                // true.
                if (isChecked) {
                    observableBoolean.setValue(null)
                    adapterRow.setSelected(!checkableView.isChecked())
                } else if (!checkableView.isChecked() && observableBoolean.currentValue != null) {
                    adapterRow.setSelected(!checkableView.isChecked())
                } else {
                    observableBoolean.delegate.setExpanded(false)
                    observableBoolean.delegate.setExpanded(true)
                }
                Unit
            }
            23 -> {
                // The gift message's delete tap (GiftMessageViewModel's form): the saved message is deleted from the
                // cart and the inputs cleared, in the row's scope.
                val messageViewModel = target as checkout2.GiftMessageViewModel
                messageViewModel.scope.launch { checkout2.DeleteMessageJob(messageViewModel).run() }
                Unit
            }
            13 -> {
                val connectionScreen = target as connection.ConnectionScreen
                // stateHolder.value must implement AnalyticsInterface or the cast throws.
                // onCheckoutCompleted runs before the login page opens.
                val rootContainerViewModel = connectionScreen.stateHolder.value as AnalyticsInterface
                rootContainerViewModel.onCheckoutCompleted()
                connectionScreen.openLoginPage()
                Unit
            }
            18 -> {
                (target as screens.shop.QuickShop).onAction()
                Unit
            }
            // The address form's links to manual input (AddressFormScreen's onTapToManualMode): the form turns to manual
            // input and shows its fields (the pair the form's lookups call when they fail).
            3 -> {
                val viewModel = target as app.screens.CheckoutViewModel
                // The switch runs first, and updateState then receives the state as read after it.
                viewModel.switchToManualMode()
                viewModel.updateState(viewModel.state)
                Unit
            }
            0, 1, 4, 6, 10, 11, 12, 14, 15, 16, 17, 19, 20, 21, 22, in 25..27 -> throw IllegalArgumentException("SerializerFactory selector $selector is moved aside (SerializerFactoryMovedKinds.kt)")
            // The thank-you page's close button (OrderConfirmationPresenter, createMiniCart's onExit).
            24 -> {
                (target as checkout2.OrderConfirmationPresenter).close(null)
                Unit
            }
            // The basket's donation row (basket.DonationSection): its header tap opens or closes the drop-down of the
            // donation's articles.
            28 -> {
                (target as basket.DonationSection).toggle()
                Unit
            }
            else -> throw IllegalArgumentException("SerializerFactory kind $selector")
        }
    }
}
