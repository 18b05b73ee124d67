/*
 * Ties one shop product to a card model: taps on the card's header and on its image both go to
 * onTapProduct. The card's content feeds a subscriber that is built once and handed out by proxy
 * on every call.
 */
package app.catalog.ui

import app.factory.ServiceLocator
import app.product.card.ProductCardModel
import app.screens.ScreenActionHandler
import com.misavo.models.shop.Product
import screens.shop.BaseStatefulPresenter
import screens.shop.ProductList

class ProductItem(
    val product: Product,
    screen: ProductList,
    onTapProduct: (Product) -> Unit,
    index: Int?
) : BaseStatefulPresenter(9) {

    override fun getItemId(): Any? = product.link

    val presenter:ProductCardModel = ProductCardModel(
        product,
        screen,
        index = index,
        behavior = ProductCardModel.ViewConfig(
            headerListener = onTapProduct,
            imageListener = onTapProduct
        )
    )

    /**
     * Must stay below presenter, because initializers run in declaration order and
     * presenter.content is read here.
     */
    private val productSubscriber: Subscriber = ServiceLocator.createProductSubscriber(presenter.content)

    override val proxy: Subscriber get() = productSubscriber

    /** The card's model under the name the base presenter releases it by (kind 9). */
    @JvmField
    val productViewModel: ProductCardModel = presenter
}
