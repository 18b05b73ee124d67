package app.basket

import app.cart.AccountStore
import app.checkout.CheckoutService
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConfState
import app.state2.RootState
import com.misavo.models.shop.WishListProduct
import com.misavo.models.shop.CustomizationSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

// The names the basket's rows and rails call: the checkout texts, the connected shopper's wish list (its products
// as they load), the adding of a wish-list product to the current cart, and a screen's close.

/** The connected shopper's wish-list products as they load (the wish list's cache). */
internal val AccountStore.wishListSource: WishListProducts get() = WishListProducts(cartActions.wishList.flow.filterNotNull())

internal class WishListProducts(val flow: Flow<Set<WishListProduct>>)

/** Adding a wish-list product to the current cart (the basket's wish-list rail). */
internal val RootState.wishListService: CartAdder get() = CartAdder(this)

internal class CartAdder(val rootState: RootState) {

    /** Adds one unit of [product] (with its [customization], if any) to the current cart in [conf]; without a cart nothing is added. */
    suspend fun add(conf: ConfState, product: WishListProduct, customization: CustomizationSelection?) {
        rootState.cartState?.addressActions?.addItem(conf, listOf(product.ean), false, customization, null)
    }
}

/** A screen shown over the basket closes (RevertDeleteViewModel's answers). */
internal fun BaseScreen<*>.close() = popBackTo(null)

/** The factory of the basket's rows, as the remaining-time row reaches it. */
internal val ServiceLocator.itemFactory: app.factory.UiFactory get() = uiFactory

/** The remaining-time row's label (LabelItem). */
internal fun app.factory.UiFactory.createSitemapView(): LabelItem = createLabelItem()

/** The app's quantity texts (the minutes left on the cart). */
internal val ServiceLocator.plurals: BasketPlurals get() = BasketPlurals(strings.context)

internal class BasketPlurals(val context: android.content.Context) {
    fun minutes(quantity: Int, count: Int): String =
        context.resources.getQuantityString(com.misavo.android.R.plurals.basket_minutes, quantity, count)
}

/** A list attached to the recycler of a row's binding. */
internal fun app.pager.RecyclerScreen.attachRecycler(
    activity: app.pager.HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    view: Any?
): app.pager.BindingHolder<*> = attach(activity, fragment, view)

/** The prompt's view (RevertDeleteDelegate, the factory's checkout review), under the names the prompt passes. */
internal fun app.factory.UiFactory.createCheckoutReview(
    visibilityListener: RevertDeleteViewModel,
    onTapClose: () -> Unit,
    onTapKeepArticle: () -> Unit,
    onTapNo: () -> Unit,
    onTapYes: () -> Unit
): RevertDeleteDelegate = createCheckoutReview(visibilityListener, onTapClose, onTapKeepArticle, onTapNo, onTapYes)

/** Collects [flow] in this scope, handing each value to [action] (the wish-list rail follows the wish list). */
internal fun <T> kotlinx.coroutines.CoroutineScope.launch(
    flow: Flow<T>,
    action: suspend kotlinx.coroutines.CoroutineScope.(T) -> Unit
): kotlinx.coroutines.Job = launch { flow.collect { action(it) } }

/** The rail's rows. */
internal fun app.pager.ListContainer.set(items: List<app.pager.CoroutineLauncher<*>>) = setItems(items)

/**
 * A wish-list row's tap (BasketWishListItemModel, WishListProductItem): the plain action the rail hands it (the add to
 * the wish list in the basket's scope), run by the row's view as its debounced click.
 */
internal typealias DispatchingAction = () -> Any?

/** A wish-list product of the basket's rail (WishListProductItem), as the factory would build it. */
internal fun app.factory.UiFactory.createPolicyBanner(
    label: String,
    oldPrice: String?,
    onTap: DispatchingAction,
    overlayText: String?,
    price: String,
    imageUrl: String?
): WishListProductItem = WishListProductItem(label, oldPrice, onTap, overlayText, price, imageUrl)

/** A wish-list product's former price (its crossed-out price), shown struck through beside its price. */
internal val WishListProduct.oldPrice: String? get() = displayCrossedOutPrice

/**
 * A basket line's view (CartArticleItem): the basket's product row, BasketProductItem, under the names the line passes
 * (its name as the row's label, the final-sale flag).
 */
internal fun app.factory.UiFactory.createPromotionBadge(
    color: String?,
    customization: CartArticleRow.Customization?,
    imageUrl: String?,
    onTapArticle: app.ui.ArticleTapHandler,
    preOrder: CartArticleRow.PreOrderData,
    price: String,
    quantity: CartArticleRow.QuantityControl,
    saleArticle: Boolean,
    size: String?,
    name: String
): CartArticleRow = BasketProductItem(color, customization, name, onTapArticle, preOrder, price, quantity, saleArticle, size, imageUrl)

/**
 * The send date of an e-card line (CartItemRow's first span): app.dispatch2.NewReturnRequestLambda's date branch (the
 * line's sendAt in the shipping country's date order), under the name the row builds it by; the row's import names
 * app.cart.request.CartRequest, the address-book request, whose constructor takes other arguments.
 */
internal fun CartRequest(
    cartItem: com.misavo.models.cart.ProductCartItem,
    row: CartItemRow,
    country: String,
    kind: Int
): (Any?) -> Unit = app.dispatch2.NewReturnRequestLambda(cartItem, row, country, kind)

/**
 * An e-card line of the basket (CartItemRow): the factory's e-card row, its send date, sender, name, message, edit tap,
 * price, recipient and picture.
 */
internal fun app.factory.UiFactory.createOrderTimeline(
    date: ArrayList<*>,
    fromName: ArrayList<*>,
    label: String,
    message: ArrayList<*>,
    onEditTap: app.screens.WebCallbackAction,
    price: String,
    toEmail: ArrayList<*>,
    imageUrl: String?
): RowContent = createEcardItem(date, fromName, label, message, onEditTap, price, toEmail, imageUrl)

/** The spans a merged one-argument callback adds to a scope (CartItemRow's e-card message: DispatchFunction kind 23). */
internal fun buildSpannedString(block: (app.richtext.SpannedBuilder.SpanScope) -> Any?): ArrayList<app.richtext.SpannedText> =
    app.richtext.buildSpannedString { block(this) }
