package app.serialization

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.DefaultScreenState
import screens.shop.CustomizeProductVM
import app.state2.RootState
import app.ui.product.PackagingOptionSelection
import app.wishlist.LoadNextPageCoroutine2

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
            4 -> {
                (target as app.screens.SimpleWebView).close(null)
                Unit
            }
            5 -> {
                val addressesScreen = target as app.account.AddressesScreen
                val presenter = app.screens.EditAddressPresenter(
                    addressesScreen.connectedConfStateContract,
                )
                DefaultScreenState.instance.push(presenter, null)
                Unit
            }
            6 -> {
                val connectedConfState = (ServiceLocator.getRootState() as RootState).connectedConfState
                // The wish list is pushed only when the root state has a connectedConfState.
                // Otherwise nothing happens.
                connectedConfState?.let { state ->
                    val screen = target as app.account.WishlistScreen
                    val presenter = app.wishlist.WishListPresenter(state)
                    screen.pushScreen(presenter)
                }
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
            10 -> {
                val sheetContent = target as app.returns2.SheetContent
                val loadingState = sheetContent.contentHolder
                // Toggles enabled and treats null as false. Visibility is read again after the
                // change instead of reusing the earlier value.
                loadingState.changeEnabled(!(loadingState.enabled ?: false))
                sheetContent.sheetState.setVisible(!(loadingState.enabled ?: false))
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
            14 -> {
                (target as screens.shop.ProductAlertViewModel).onAction()
                Unit
            }
            15 -> {
                val customizeProductVM = target as screens.shop.CustomizeProductVM
                // The cast throws unless the article is a CartArticle, so this branch handles cart
                // articles only.
                val cartArticle = customizeProductVM.article as CustomizeProductVM.Article.CartArticle
                val lineItem = cartArticle.cartItem
                val coroutine = screens.shop.RemoveCustomizationAction(
                    customizeProductVM,
                    lineItem,
                )
                CoroutineLauncher.launch(customizeProductVM) { coroutine.run() }
                Unit
            }
            16 -> {
                val promoCodesScreen = target as checkout2.PromoCodesScreen
                val accountService = ServiceLocator.accountService
                val trackingId = accountService.trackingId()
                val contentView = promoCodesScreen.contentView
                // The tracking id is fetched fresh on every call before loading.
                contentView.load(trackingId, true)
                Unit
            }
            17 -> {
                (target as screens.shop.ProductList).close(null)
                Unit
            }
            18 -> {
                (target as screens.shop.QuickShop).onAction()
                Unit
            }
            24 -> {
                (target as checkout2.OrderConfirmationPresenter).close(null)
                Unit
            }
            26 -> {
                (target as app.basket.RevertDeleteViewModel).onAction()
                Unit
            }
            0, 1, 3, 9, 11, 12, in 19..23, 25, 27 -> throw IllegalArgumentException("SerializerFactory selector $selector is moved aside (SerializerFactoryMovedKinds.kt)")
            else -> {
                val customBinaryViewHolder = target as PackagingOptionSelection
                val optionReference = customBinaryViewHolder.option.reference
                val selectedOptions = customBinaryViewHolder.selectedReferences
                // Toggles whether the option reference is in the selected set and keeps the
                // checkbox in step. For example, a reference already present is removed and
                // unchecked.
                if (selectedOptions.contains(optionReference)) {
                    selectedOptions.remove(customBinaryViewHolder.option.reference)
                    customBinaryViewHolder.optionItem.setChecked(false)
                } else {
                    selectedOptions.add(customBinaryViewHolder.option.reference)
                    customBinaryViewHolder.optionItem.setChecked(true)
                }
                Unit
            }
        }
    }
}
