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
