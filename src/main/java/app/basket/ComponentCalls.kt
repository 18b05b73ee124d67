package app.basket

import app.factory.AppComponent
import app.state2.ConnectedConfState2
import kotlin.coroutines.CoroutineContext

/** The wish-list rail's model under the name the basket calls the component factory by (BasketItemModel.model). */
internal fun AppComponent.createWishList(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): WishListController =
    createWishListController(coroutineContext, connectedConfState)
