/*
 * Builds the basket screen. In order, it creates the promo input, the presenters, the header and
 * the controllers, then the view that the app factory makes from all their states, and then
 * observers of the interactor's cart and basket flows. Removing an item runs in a coroutine: it
 * removes the item, reports to analytics, and then either offers to save the item to the wishlist
 * or shows an undo snackbar. The nested coroutine classes run single repository or analytics calls
 * for the basket. The companion's buildItems turns the cart items of one delivery type into a
 * header row followed by one row per item.
 */
package checkout2

import app.analytics.AnalyticsInterface
import app.App
import connection.ConnectionScreen
import basket.BasketItemsState
import basket.BasketWishListItemView
import app.basket.CartArticleItem
import basket.DonationSection
import app.basket.DeliveryModeHeaderItem
import app.components.TitledActionItem
import app.pager.VisibilityView
import basket.WishlistPrompt
import callbacks.PromoInputAction
import collectors.CartObserver
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Donation
import com.misavo.models.cart.ProductCartItem
import app.checkout.DefaultProviders
import dialogs.DismissAction
import factories.CommonProviders
import handlers.PromoOptionAction
import handlers.WishlistItemSecondaryAction
import checkout2.BasketCommandButton as BasketWishListItem
import itemactions.OptionalItemAction
import itemactions.RemoveItemAction
import itemactions.WishlistItemPrimaryAction
import kotlinx.coroutines.delay
import listeners.BasketViewListener
import delivery.stepper.DispatchFunction
import app.ui.AlertPresenter
import presenters.ItemDetailsAction
import app.ui.PriceState
import app.ui.ScreenPresenter
import promo.PromoField
import checkout2.BasketActionBar as StoreConfig
import providers.SharedProviders
import app.state2.ConfigState
import com.misavo.states.getRootState
import session.Session
import session.UserSession
import ui.BaseScreenView
import app.pager.DefaultScreenState
import app.pager.ListContainer
import app.pager.LoadingController
import ui.SectionHeader
import app.pager.WebViewController
import kotlinx.coroutines.launch
import util.Logger
import util.LoginCallback
import util.TextFormat
import wishlist.SaveItemAction

class Basket(val config: ConfigState) : BasketBase(config) {
    var needsRefresh: Boolean = false
    val messageQueue: AlertPresenter
    val snackbarQueue: PriceState
    val dialogQueue: ScreenPresenter
    val promoInput: StoreConfig
    val itemsState: LoadingController
    val summaryState: ListContainer
    override val proxy: BasketScreenView
    val deliveryPicker: VisibilityView?
    val recommendations: Lazy<*>
    val giftOptions: Lazy<*>
    /**
     * Created on first read through DefaultProviders(21). Every analytics call in this class goes
     * through analytics(), which reads this.
     */
    val cartService: Lazy<AnalyticsInterface>
    val cartSync: BasketWishListItem

    init {
        // This one instance is both the promo input's action and, through setAction below, the
        // view's action.
        val promoAction = PromoInputAction(25, this)
        cartService = lazy(DefaultProviders(21))
        val texts = App.texts
        val promoTitle = texts.promoFieldTitle()
        val config = App.config
        val inputTheme = config.inputTheme()
        val promoOptions = PromoField.Config(config.promoConfig(), null, PromoOptionAction(22, this))
        promoInput = StoreConfig(promoTitle, promoAction, promoOptions, inputTheme)
        messageQueue = AlertPresenter()
        snackbarQueue = PriceState()
        dialogQueue = ScreenPresenter()
        val header = BasketWishListItem()
        val headerTitle = texts.headerTitle()
        val headerState = header.headerState
        headerState.setTitle(headerTitle)
        // The header's state gets its title and click handler before the view is created, because
        // createBasketView receives cartSync.headerState.
        headerState.setOnClick(Sd.n_2(13, this))
        cartSync = header
        itemsState = LoadingController()
        summaryState = ListContainer()
        val factory = App.factory
        val viewListener = BasketViewListener(23, this)
        val loadingState = itemsState.loadingState
        val snackbars = snackbarQueue.snackbars
        // Every state passed here belongs to a field assigned above, so these assignments must
        // stay ahead of this call.
        proxy = factory.createBasketView(
            this,
            promoInput.inputState,
            messageQueue.alerts,
            dialogQueue.dialogs,
            cartSync.headerState,
            summaryState.listState,
            loadingState,
            snackbars,
            viewListener
        )
        val connConfState = getRootState().connectedConfState
        // Without a connected configuration state there is no delivery picker.
        deliveryPicker = if (connConfState != null) VisibilityView(connConfState, this) else null
        recommendations = lazy(SharedProviders(22))
        giftOptions = lazy(CommonProviders(23))
        (proxy as BaseScreenView).setAction(promoAction)
        launch {
            // A failed donation read only leaves the donation section out
            val donation: Donation? = try {
                // The cart flow is observed only after this read ends, so the CartObserver always
                // receives either a donation section or null.
                cartRepository.loadDonation()
            } catch (e: Exception) {
                Logger.instance.error("Probl\u00e8me \u00e0 la lecture des Donations", e)
                null
            }
            // With no donation, the observer gets a null section.
            val donationSection = if (donation != null) DonationSection(config, donation, itemsState) else null
            val itemsSection = CartItemsSection(config, itemsState)
            // A mutable holder whose element starts as null, shared with the CartObserver across
            // its calls.
            val previousValue = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            observe(
                this@Basket,
                interactor.cartFlow,
                CartObserver(this@Basket, itemsSection, donationSection, previousValue)
            )
        }
        // The basket flow is observed right away, outside the launch, so it does not wait for the
        // donation read.
        observe(this, interactor.basketFlow.flow, DispatchFunction(16, this))
    }

    override fun loadingController(): LoadingController {
        return this.itemsState
    }

    override fun screenView(): WebViewController {
        return this.proxy
    }

    /**
     * Before the order's confirmation replaces the basket (DispatchFunction kind 16): the checkout's steps pushed over
     * the basket (the summary that paid) leave its stack, so the confirmation shows; the payment's confirmation is
     * consumed, the basket's state going back to its initial cart state, so a basket shown later does not leave again.
     */
    fun prepareToLeave() {
        removeAbove()
        interactor.refreshBasket()
    }

    fun analytics(): AnalyticsInterface {
        // Lazy gives the same instance on every read after the first.
        return this.cartService.value
    }

    /** The basket's analytics under the getter name the quantity actions (ItemIncrementAction, ItemDecrementAction) read. */
    val analytics: AnalyticsInterface get() = analytics()

    fun openPromoCodes() {
        // With no cart state, nothing opens.
        val cartState = getRootState().cartState ?: return
        // A guest is sent back to a connection screen that carries LoginCallback(18, this) instead
        // of the promo codes.
        if (getRootState().connectedState == null) {
            val intoEmpty = DefaultScreenState.instance
            intoEmpty.popBackTo(ConnectionScreen(config, LoginCallback(18, this), 2), null)
            return
        }
        // A connected user without a configuration state also gets nothing.
        val connConfState = getRootState().connectedConfState ?: return
        pushScreen(PromoCodesViewModel(cartState, connConfState))
    }

    fun removeItem(item: ProductCartItem) {
        launch {
            // The item is removed and reported before any prompt, so a prompt or snackbar only
            // follows a completed removal.
            interactor.removeItem(item)
            analytics().sendItemRemoved(item)
            // Offered items and wishlist items end after removal, with no prompt and no snackbar.
            if (item.isOffered || item.isWishlistItem) {
                return@launch
            }
            // For a guest, removal also ends here, because both later branches need the connected
            // state.
            val connConfState = getRootState().connectedConfState ?: return@launch
            val inWishlist: Boolean = cartRepository.isInWishlist(connConfState, item)
            // Example: a plain item, with a connected user, that is not yet in the wishlist gets a
            // prompt to save it (SaveItemAction) or dismiss it (DismissAction). If it is already
            // in the wishlist, it gets the snackbar instead.
            if (!inWishlist) {
                dialogQueue.show(
                    WishlistPrompt(
                        SaveItemAction(this@Basket, connConfState, item, 1),
                        DismissAction(9, this@Basket, item)
                    )
                )
            } else {
                val texts = App.texts
                // The message is formatted with the item's name, and the snackbar's action offers
                // an undo that holds the item.
                snackbarQueue.show(
                    TextFormat.format(texts.itemRemovedMessage(), item.name),
                    if (!item.isOffered) PriceState.Action(texts.undoLabel(), UndoAction(this@Basket, item, 1)) else null
                )
            }
        }
    }

    /** The swipe of an e-card line (SwitchedFunction0's basket branch): the line is removed. */
    fun onItemClick(item: ProductCartItem) {
        removeItem(item)
    }

    class SendCartAnalyticsCoroutine(val basket: Basket, val cart: Cart) {
        /**
         * Waits one second before reading products. It then sends the cart's products, the cart
         * and a page event, all to the same analytics instance and in that order.
         */
        suspend fun run() {
            delay(1000L)
            val products = basket.analytics().loadProducts(cart.products)
            basket.analytics().sendCartProducts(cart, products)
            basket.analytics().sendCart(cart)
            basket.analytics().sendPage(1, "Page panier", cart, products)
        }
    }

    class SaveItemCoroutine(val basket: Basket, val session: Session, val item: ProductCartItem) {
        suspend fun run() {
            // The session must be a UserSession, or this cast throws ClassCastException.
            basket.cartRepository.addToWishlist(session as UserSession, item)
        }
    }

    class DismissRestoreCoroutine(val basket: Basket, val item: ProductCartItem) {
        suspend fun run() {
            // Puts the item back through the repository, in the same way as UndoRemoveCoroutine.
            basket.cartRepository.restoreItem(item)
        }
    }

    class UndoRemoveCoroutine(val basket: Basket, val item: ProductCartItem) {
        suspend fun run() {
            // The snackbar's undo path puts the removed item back through the repository.
            basket.cartRepository.restoreItem(item)
        }
    }

    companion object {
        @JvmStatic
        fun buildItems(
            basket: Basket,
            type: BasketItemsState,
            list: ArrayList<ProductCartItem>,
            label: String,
            amount: Double,
            detailLabel: String
        ): List<Any> {
            // An empty list yields no rows at all, not even a header.
            if (list.isEmpty()) return emptyList()
            // The header counts the units that belong to the list's type
            var total: Int = 0
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item: ProductCartItem = iterator.next()
                // Example: two LAST_MINUTE items with lastMinuteQuantity 2 and 3 give a header
                // total of 5. For any other type, the plain quantity is summed instead.
                total += (if (type == BasketItemsState.LAST_MINUTE) item.lastMinuteQuantity else item.quantity)
            }
            val header = DeliveryModeHeaderItem(type, total)
            val views = ArrayList<Any>(list.size)
            val iterator2 = list.iterator()
            while (iterator2.hasNext()) {
                val item2: ProductCartItem = iterator2.next()
                // Each row uses the same per-type quantity as the header.
                val quantity = if (type == BasketItemsState.LAST_MINUTE) item2.lastMinuteQuantity else item2.quantity
                // Wishlist items get a row with primary and secondary actions but no quantity
                // controls.
                if (item2.isWishlistItem) {
                    views.add(
                        BasketWishListItemView(
                            item2,
                            label,
                            detailLabel,
                            WishlistItemPrimaryAction(9, basket, item2),
                            WishlistItemSecondaryAction(10, basket, item2)
                        )
                    )
                } else {
                    views.add(
                        CartArticleItem(
                            item2,
                            type,
                            label,
                            type == BasketItemsState.LAST_MINUTE,
                            CartArticleItem.Actions(
                                IncreaseQuantityAction(basket, amount, item2, quantity, type),
                                if (quantity == 1) RemoveItemAction(7, basket, item2) else DecreaseQuantityAction(basket, amount, item2, quantity),
                                if (!item2.isOffered) OptionalItemAction(8, basket, item2) else null,
                                ItemDetailsAction(8, basket, item2)
                            ),
                            basket
                        )
                    )
                }
            }
            // The header always comes first, followed by the rows in the list's order.
            return listOf<Any>(header) + views
        }
    }
}
