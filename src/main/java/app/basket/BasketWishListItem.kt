package app.basket

import app.factory.ServiceLocator
import app.pager.ListContainer
import app.state2.ConnectedConfState2
import checkout2.Basket
import kotlinx.coroutines.launch

internal class BasketWishListItem(
        connectedConf : ConnectedConfState2,
        screen: Basket) : BasketItemModel(connectedConf) {

    val store = ListContainer()

    override val state: BasketState = ServiceLocator.sessionService.createRecentSearch(store.layout)

    init {
        // Each wish-list emission replaces the whole list in store.
        launch(model.wishList) { products ->
            store.set(products.map { product ->
                BasketWishListItemModel(product) {
                    // The add runs in the screen's scope. State is refreshed only after
                    // addToWishList returns.
                    screen.launch {
                        model.addToWishList(product)
                        state.refresh()
                    }
                }
            })
        }
    }
}
