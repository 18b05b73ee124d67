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
