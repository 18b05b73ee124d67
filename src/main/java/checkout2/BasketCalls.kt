package checkout2

import app.analytics.AnalyticsInterface
import app.checkout.DefaultProviders
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.lookbook.ViewModelAction
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.ui.AlertPresenter
import app.ui.AlertVC
import app.ui.BottomSheet
import app.ui.ScreenPresenter
import app.components.ActionBarContract
import app.components.ActionBarVC
import app.ui.SnackBar
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Variant
import kotlinx.coroutines.launch
import promo.PromoField

// The names the basket screen (Basket) calls: its analytics events, its lines' flags, the view holders it hands its
// view (the kit's presenters under the basket's names), and its own small holders and taps.

/** A provider of the app's services, as its kind gives it (Basket's analytics: DefaultProviders kind 21). */
@Suppress("UNCHECKED_CAST")
internal fun <T> lazy(provider: DefaultProviders): Lazy<T> = kotlin.lazy { provider() as T }

internal fun AnalyticsInterface.sendItemRemoved(item: ProductCartItem) = onCartItemRemoved(item)

/** The products of the basket's lines, as the analytics events take them. */
internal suspend fun AnalyticsInterface.loadProducts(items: List<ProductCartItem>): List<Variant> = loadVariantsSuspend(items)

internal suspend fun AnalyticsInterface.sendCartProducts(cart: Cart, products: List<Variant>) = cartViewed(cart, products)

internal suspend fun AnalyticsInterface.sendCart(cart: Cart) = checkoutStarted(cart)

/** The basket page as a checkout step (step 1, "Page panier"), always sent. */
internal suspend fun AnalyticsInterface.sendPage(step: Int, flag: String, cart: Cart, products: List<Variant>) =
    AnalyticsInterface.Defaults.checkoutStepDefault(this, step, flag, cart, products, 0)

internal val Cart.products: List<ProductCartItem> get() = items

/** An offered line (a gift) has no quantity control and no wish-list prompt. */
internal val ProductCartItem.isOffered: Boolean get() = isGift

/** An e-card line: its own row (CartItemRow) with its message's edit and its removal instead of quantity controls. */
internal val ProductCartItem.isWishlistItem: Boolean get() = isEcard

internal val ProductCartItem.lastMinuteQuantity: Int get() = quantityLastMinute

/** The basket's alert, bottom sheet, loader and list, as its view attaches them. */
internal val AlertPresenter.alerts: AlertVC get() = alertVC

internal val ScreenPresenter.dialogs: BottomSheet get() = screenVC as BottomSheet

internal val LoadingController.loadingState: VisibilityView get() = visibilityView

internal val ListContainer.listState: TransitionHost get() = layout

/** The basket's view (PromoCodesScreen, the factory's basket screen). */
internal fun UiFactory.createBasketView(
    basket: Basket,
    actionBar: ActionBarContract,
    alert: AlertVC,
    bottomSheet: BottomSheet,
    commandButton: ButtonProxy,
    list: TransitionHost,
    loader: VisibilityView,
    snack: SnackBar,
    onTapToPromoCodes: ViewModelAction
): PromoCodesScreen = createBasketScreen(basket, actionBar, alert, bottomSheet, commandButton, list, loader, snack, onTapToPromoCodes)

/**
 * The basket's action bar: its title, the tap that closes the basket, the button on the right (PromoField.Config)
 * and whether it shows a back or a close arrow.
 */
class BasketActionBar(title: String, onBack: () -> Unit, options: PromoField.Config, mode: ActionBarContract.Mode?) :
    CoroutineLauncher<ActionBarContract>() {

    /** The action bar the basket's view attaches. */
    val inputState: ActionBarVC = ActionBarVC(null, onBack, null, mode, title).also { it.updateButton(options) }

    override val proxy: ActionBarContract get() = inputState

    override fun release() {
        inputState.release()
        super.release()
    }
}

/** The basket's command button (the order button): its label and its tap. */
class BasketCommandButton : CoroutineLauncher<ButtonProxy>() {

    val headerState: ButtonProxy = ButtonProxy(true, false, null, null)

    override val proxy: ButtonProxy get() = headerState

    override fun release() {
        headerState.release()
        super.release()
    }
}

internal fun ButtonProxy.setTitle(title: String) = setLabel(title)

internal fun ButtonProxy.setOnClick(action: () -> Unit) = setOnTap(action)

/** The undo of a line's removal, from the removal snackbar (BasketItemAction kind 1: the line comes back). */
typealias UndoAction = BasketItemAction

/** The basket opens the connection screen on the root stack when no session stands (its promo codes need one). */
internal fun app.pager.ScopeResult.popBackTo(screen: app.pager.BaseScreen<*>, transition: app.transition.ScreenTransition?) =
    push(screen, transition)

/** The plus of a basket line (one more unit) and the minus of a line of several units (one less). */
typealias IncreaseQuantityAction = ItemIncrementAction

typealias DecreaseQuantityAction = ItemDecrementAction

/** The text typed in the basket's alert (the e-card message being edited). */
internal fun AlertVC.currentText(): String? = getInputText2()

/** A screen shown as the basket's popup (its wish-list prompt). */
internal fun ScreenPresenter.show(screen: app.pager.BaseScreen<*>) = ScreenPresenter.showScreen(this, screen)

/** The basket's analytics (its cartService, read once), under the name the removed-line coroutine reads it by. */
internal fun Basket.getCartService(): app.analytics.AnalyticsInterface = analytics()

/**
 * The basket's wish-list rail for a connected shopper (app.basket.BasketWishListItem over the same arguments), as
 * Basket builds it (deliveryPicker): a view it shows or hides.
 */
internal fun VisibilityView(connectedConf: app.state2.ConnectedConfState2, basket: Basket): VisibilityView =
    app.basket.BasketWishListItem(connectedConf, basket)
