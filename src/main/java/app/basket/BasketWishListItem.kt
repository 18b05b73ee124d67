/*
 * Drives the basket's wish-list rail. It collects the model's wishList flow, turns each product
 * into a BasketWishListItemModel stored in a ListContainer, and exposes a session-service state
 * built from that container's layout.
 */
package app.basket

import app.factory.ServiceLocator
import app.pager.ListContainer
import app.pager.VisibilityView
import app.state2.ConnectedConfState2
import checkout2.Basket
import kotlinx.coroutines.launch

internal class BasketWishListItem(
        connectedConf : ConnectedConfState2,
        screen: Basket) : BasketItemModel(connectedConf), VisibilityView {

    val store = ListContainer()

    override val state: BasketState = ServiceLocator.sessionService.createRecentSearch(store.layout)

    /** The basket shows or hides its wish-list rail (Basket.deliveryPicker). */
    override fun setVisible(visible: Boolean) {
        state.visible = visible
    }

    init {
        // Each emission replaces the store's items. A tap adds that product through the model in
        // the screen's scope, then refreshes the state.
        launch(model.wishList) { products ->
            store.set(products.map { product ->
                BasketWishListItemModel(product) {
                    screen.launch {
                        model.addToWishList(product)
                        state.refresh()
                    }
                }
            })
        }
    }
}
