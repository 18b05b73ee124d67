package app.screens

import app.components.ProductViewState
import app.pager.BaseScreen
import app.product.card.ProductCardModel
import app.ui.ScreenPresenter
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import screens.shop.PopinContract
import screens.shop.QuickShopVC

/*
 * The quick shop a product card opens (ActionInvoker kind 7), under the names that branch calls: each joined to
 * the member of the card, the quick shop or its presenter that does the work.
 */

/** The card's own quick shop handler: when it takes the product (true), the quick shop popup is not opened. */
val ProductCardModel.ViewConfig.filter: ((Product) -> Boolean)? get() = onQuickShop

/** Shows [product] on the quick shop's add-to-cart button; its chosen [variant] and [item] are the product's own. */
@Suppress("UNUSED_PARAMETER")
fun ProductViewState.showProduct(product: Product?, variant: Variant?, item: Item?) {
    if (product != null) setProduct(product)
}

/** Shows [screen] in this presenter's popup; [onDismiss] runs when it is dismissed. */
fun ScreenPresenter.showScreen(screen: BaseScreen<*>, onDismiss: (() -> Any?)?) =
    ScreenPresenter.showScreen(this, screen, onDismiss)

/** Clears the dismiss handler (the card's wish-list action) an earlier show left: its button is hidden. */
fun PopinContract.setOnDismiss(none: Nothing?) { (this as QuickShopVC).addToWishList = none }
