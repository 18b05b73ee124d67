package app.serialization

import app.analytics.AnalyticsInterface
import app.components.TextElement
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.DefaultScreenState
import screens.shop.CustomizeProductVM
import app.state2.RootState
import app.ui.PopupVC
import app.ui.product.PackagingOptionSelection
import app.wishlist.LoadNextPageCoroutine2
import app.wishlist.LoadWishListCoroutine
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.Url
import io.ktor.http.content.CompressedContentKt
import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.FileChannelsKt
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The selector picks the action, and target is cast to the type that branch expects. Any
 * mismatched pair throws ClassCastException.
 */
class SerializerFactory(
    val selector: Int,
    val target: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            // Builds the same descriptor as PolymorphicSerializer.lazyDescriptor, so both must
            // change together.
            0 -> {
                val polymorphicSerializer = target as PolymorphicSerializer<*>
                val serialName = "kotlinx.serialization.Polymorphic"
                val kind = Of.d_2.a_2.a
                val descriptor = Of.j_2.c(
                    serialName,
                    kind,
                    emptyArray<SerialDescriptor>(),
                    app.dispatch2.UiCallbackDispatcher(
                        selector = 8,
                        target = polymorphicSerializer,
                    ),
                )
                Of.c_2(descriptor, polymorphicSerializer.baseClass)
            }
            1 -> {
                ((target as List<*>)[0] as oe.o_2).g()
            }
            2 -> {
                val screenModel = target as app.screens.ProductScreenModel
                screenModel.addProductToCart.setActive(true)
                Unit
            }
            3 -> {
                val viewModel = target as app.screens.CheckoutViewModel
                // reset runs first, and show then receives current as read after the reset.
                viewModel.reset()
                viewModel.show(viewModel.current)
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
                    null,
                    null,
                    null,
                    30,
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
                val coroutine = LoadNextPageCoroutine2(stockAlertsScreen, null)
                // This uses start, not launch, unlike the other coroutine branches in this class.
                CoroutineLauncher.start(stockAlertsScreen, coroutine)
                Unit
            }
            9 -> {
                val wishListPresenter = target as app.wishlist.WishListPresenter
                val coroutine2 = LoadWishListCoroutine(wishListPresenter, null)
                // Uses the same launch arguments as the other launch calls in this class.
                CoroutineLauncher.launch(wishListPresenter, null, null, coroutine2, 15)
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
            11 -> {
                val returnOrderSection = target as app.returns2.ReturnOrderSection
                val pickerState = returnOrderSection.pickerState
                val pickerData = ServiceLocator.accountService.infoText()
                val textElement = TextElement(pickerData)
                pickerState.show(textElement, PopupVC.PopupBehavior())
                Unit
            }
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
                } else if (!checkableView.isChecked() && observableBoolean.current != null) {
                    adapterRow.setSelected(!checkableView.isChecked())
                } else {
                    observableBoolean.delegate.update(false)
                    observableBoolean.delegate.update(true)
                }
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
                    null,
                )
                CoroutineLauncher.launch(customizeProductVM, null, null, coroutine, 15)
                Unit
            }
            16 -> {
                val promoCodesScreen = target as app.screens.shop.PromoCodesScreen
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
            19 -> {
                // Branches 19 to 22 return the library call's result instead of Unit.
                MultiPartFormDataContent.a(target as ByteArray)
            }
            20 -> {
                Url.e(target as Url)
            }
            21 -> {
                CompressedContentKt.b(target as OutgoingContent.ByteArrayContent)
            }
            22 -> {
                FileChannelsKt.b(target as Lazy<*>)
            }
            23 -> {
                val messageViewModel = target as checkout2.GiftMessageViewModel
                val coroutine = checkout2.DeleteMessageJob(messageViewModel, null)
                CoroutineLauncher.launch(messageViewModel, null, null, coroutine, 15)
                Unit
            }
            24 -> {
                (target as checkout2.OrderConfirmationPresenter).close(null)
                Unit
            }
            25 -> {
                val stepSummary = target as checkout2.StepSummary
                val cartState = stepSummary.cartState
                val connectedConfState = stepSummary.connectedConfState
                // The delivery step reuses the summary's cart and connected states, so both
                // screens work on the same state objects.
                val stepDelivery = checkout2.StepDelivery(null, cartState, connectedConfState)
                stepSummary.pushScreen(stepDelivery)
                Unit
            }
            26 -> {
                (target as app.basket.RevertDeleteViewModel).onAction()
                Unit
            }
            27 -> {
                val state = target as app.basket.ReturnFormState
                val savedState = state.savedState
                val isChecked = savedState.isChecked()
                // Flips the saved checked flag. For example, true becomes false.
                savedState.setChecked(!isChecked)
                Unit
            }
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
