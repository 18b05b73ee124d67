/*
 * Lists cart lines: each product becomes a CartProductItem in the list's order, those fill a
 * ListContainer, and the UI factory builds the section view from the container's layout.
 */
package app.checkout.ui

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.WebViewController
import com.misavo.models.cart.ProductCartItem

class ProductCartItemsSection(
    productItems: ArrayList<ProductCartItem>
) : CoroutineLauncher<WebViewController>() {
    val items: ListContainer = ListContainer(0)

    /** The same section over any list of lines (the summary hands filtered lists). */
    constructor(productItems: List<ProductCartItem>) : this(ArrayList(productItems))

    init {
        items.setItems(
            productItems.map {
                CartProductItem(cartItem = it)
            }
        )
    }

    /**
     * Must stay below the init block that fills items, since initializers run in declaration
     * order.
     */
    private val content: RecyclerItemSpec =
        ServiceLocator.uiFactory.createFavoritesStore(source = items.layout)

    override val proxy: WebViewController get() {
        return content
    }

    override fun release() {
        items.release()
        super.release()
    }
}
