package app.product.card

import app.pager.BaseScreen
import com.misavo.models.shop.Product
import com.misavo.states.getRootState
import screens.shop.ProductDetailViewModel

/*
 * The product card's calls under the names ProductCardModel gives them.
 */

/** A product's name on its card: its label. */
val Product.name: String get() = label

/**
 * A card tapped in [this] screen's list: the product page opens on [product], tracked at its
 * [position] in the list; without a configuration nothing opens.
 */
fun BaseScreen<*>.onClick(product: Product, position: Int?) {
    val confState = getRootState().confState ?: return
    pushScreen(ProductDetailViewModel(confState, product, null, position))
}

/** The card's snackbar view (ProductCardModel's name for the snackbar state's view). */
val app.ui.PriceState.value: app.ui.SnackBar get() = proxy

/**
 * ProductCardModel's call form (named arguments) of the product card's maker: the card
 * ([ProductCardItem]) over its bottom sheet ([vc]), media carousel, snackbar ([priceState]) and
 * wish-list heart ([badges]); [showButtons] shows its quick-shop buttons and [onClick] is their tap.
 * The kit's views come as their contracts and are narrowed as UiComponentFactory narrows them.
 */
fun app.factory.UiFactory.createSearchResults(
    vc: app.ui.PopupScreenVC,
    carousel: app.pager.WebViewController,
    priceState: app.ui.SnackBar,
    badges: app.components.WishListButton,
    showButtons: Boolean,
    unavailable: Boolean,
    inAnotherBasket: Boolean,
    labelOverlay: ProductLabels.LabelOverlay?,
    productName: String,
    oldPrice: String?,
    alertMe: app.lookbook.ViewModelAction?,
    onClick: app.screens.ActionInvoker?,
    price: String?,
    soonAvailable: Boolean,
    centeredName: Boolean,
    soldOut: Boolean,
): ProductCardItem = ProductCardItem(
    vc as app.ui.BottomSheet,
    carousel as app.components.ListItem,
    priceState,
    badges as app.components.WishListButtonRow,
    showButtons,
    unavailable,
    inAnotherBasket,
    labelOverlay,
    productName,
    oldPrice,
    alertMe,
    onClick,
    price,
    soonAvailable,
    centeredName,
    soldOut,
)

// The product card's views under the names the card gives them (DetailScreenBinding lists them
// under its own field names, in the alphabetical order of the card's view ids).
val app.ui.binding.DetailScreenBinding.bottomText get() = textAppVersion
val app.ui.binding.DetailScreenBinding.btnAlertMe get() = actionButton
val app.ui.binding.DetailScreenBinding.btnInAnotherBasket get() = cancelButton
val app.ui.binding.DetailScreenBinding.btnQuickShop get() = documentButton
val app.ui.binding.DetailScreenBinding.btnSoonAvailable get() = confirmButton
val app.ui.binding.DetailScreenBinding.carousel get() = nameDocumentHeader.recyclerView
val app.ui.binding.DetailScreenBinding.leftText get() = textBuildTime
val app.ui.binding.DetailScreenBinding.rightText get() = textInstallTime
val app.ui.binding.DetailScreenBinding.topText get() = textLastUpdated
val app.ui.binding.DetailScreenBinding.tvEpuise get() = textPackageName
val app.ui.binding.DetailScreenBinding.tvName get() = textPaddingBottom
val app.ui.binding.DetailScreenBinding.tvNameCentered get() = textPaddingTop
val app.ui.binding.DetailScreenBinding.tvOldPrice get() = textScreenSize
val app.ui.binding.DetailScreenBinding.tvPrice get() = textTotalStorage
val app.ui.binding.DetailScreenBinding.unavailableVoile get() = viewHeaderDivider
/** The wish-list heart: the card's footer_bar slot holds the heart's two animations (item_animation). */
val app.ui.binding.DetailScreenBinding.wishlistButton get() = app.ui.binding.AnimationBinding.bind(footerBar.root)

/** The card's tap on [view]: [action] runs on a (debounced) click; the view shows only with an action. */
fun di.ViewUtils.bindAction(view: android.view.View, action: (() -> Any?)?) {
    setDebouncedClick(view, action)
    setVisible(view, action != null)
}

/** The card's tap on [view] with the debounce and its delay given. */
fun di.ViewUtils.bindDelayedAction(view: android.view.View, action: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, action, debounce, delay)
