package app.components

import app.factory.ServiceLocator
import app.livedata2.LiveDataDelegate
import app.localization2.WrappedException
import app.pager.DefaultScreenState
import app.pager.WebViewController
import app.state2.RootState
import app.ui.DialogVCImpl
import app.ui.ScreenPresenter
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import screens.shop.CustomizeProductVM
import screens.shop.ProductAlertViewModel
import screens.shop.isAvailable

/**
 * The add-to-cart button of one product (a product page, a quick shop, a wish-list row): the
 * button view made by the UiFactory, the product it acts on and whether that product can be
 * bought now. A tap adds the selected item to the cart (a customisable one through its customisation
 * screen), then tells the owner ([onAction], also
 * ClickAction kind 1); an unavailable product opens the stock alert in [bottomSheet] instead.
 * [index] is the product's position in the list it was opened from, handed to the cart tracking.
 */
class ProductViewState(
    val bottomSheet: ScreenPresenter? = null,
    val compact: Boolean = false,
    onChange: (() -> Unit)? = null,
    val index: Int? = null,
) : CoroutineScope {

    /** The decompiled callers' form: the last argument is the default-arguments mask. */
    constructor(bottomSheet: ScreenPresenter?, compact: Boolean, onChange: (() -> Unit)?, index: Int?, mask: Int) :
        this(bottomSheet, compact, onChange, index)

    /** A failed add (the server refused it) shows the server's message, as the screens' handler does. */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, e ->
        if (e !is Exception) throw e
        checkout2.ThankYouMessages.showMessage(WebViewController.Message.Error((e as? WrappedException)?.message ?: ServiceLocator.strings.defaultErrorMessage()))
    }

    @JvmField
    var onAction: (() -> Unit)? = onChange

    /** The bottom sheet screens of this button (the stock alert) are shown in. */
    val presenter: ScreenPresenter? get() = bottomSheet

    /** The product the button acts on (named so that the callers' `apply { setProduct(product) }` keep theirs). */
    var shownProduct: ProductWithDataInterface? = null
        private set

    /** True while the product cannot be bought now: the button then offers the stock alert. */
    val availability = LiveDataDelegate(false)

    val addToCartButton: ScreenView = ServiceLocator.uiFactory.createPromoBanner(
        DialogVCImpl(),
        true,
        false,
        null,
        @Suppress("UNCHECKED_CAST") (ClickAction(this, 0) as () -> Unit),
        ScreenView.Action2.Retry.instance,
    )

    /** The button view under the names its callers give it. */
    val data: ScreenView get() = addToCartButton
    val model: ScreenView get() = addToCartButton
    val items: ScreenView get() = addToCartButton

    fun setProduct(product: ProductWithDataInterface) {
        shownProduct = product
        val available = isAvailable(product)
        availability.setValue(!available)
        addToCartButton.enabled = available || bottomSheet != null
    }

    fun bindProduct(product: ProductWithDataInterface) = setProduct(product)

    fun update(product: ProductWithDataInterface) = setProduct(product)

    fun onClick() = performAction()

    /**
     * A product that can be bought goes to the cart (its selected item); one that cannot opens the
     * stock alert, for a connected user, in the bottom sheet. Without a product nothing happens.
     */
    fun performAction() {
        val product = shownProduct ?: return
        val rootState = ServiceLocator.rootState as RootState
        if (!isAvailable(product)) {
            val connected = rootState.connectedConfState
            val sheet = bottomSheet
            if (connected != null && sheet != null) {
                ScreenPresenter.showScreen(sheet, ProductAlertViewModel(connected, product))
            }
            return
        }
        if (product !is Product) {
            // A wish-list product goes to the cart by its EAN (CartManagerImpl.addWishListProduct, the call the wish
            // list's repository makes), then the owner is told; other products only tell the owner.
            val conf = rootState.confState
            if (product is WishListProduct && conf != null) {
                launch {
                    rootState.sessionActions.addWishListProduct(conf, product, index)
                    onAction?.invoke()
                }
                return
            }
            onAction?.invoke()
            return
        }
        val confState = rootState.confState ?: return
        val variant = product.selectedVariant
        // A customisable variant opens its customisation screen, which adds it to the cart (customised or not).
        variant.customisation?.let { customisation ->
            val article = CustomizeProductVM.Article.VariantArticle(variant, variant.selectedItem, false)
            DefaultScreenState.instance.push(CustomizeProductVM(article, customisation, onAction), null)
            return
        }
        launch {
            rootState.sessionActions.addToCart(confState, variant, variant.selectedItem, false, null, index)
            onAction?.invoke()
        }
    }

    fun release() {
        cancel()
    }

    /** BaseCustomizePresenter's name for [release] (the quick shop clears its button state). */
    fun onCleared() = release()
}
