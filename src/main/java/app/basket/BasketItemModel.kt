/*
 * Base for the basket's wish-list models: it builds a wish-list model from the service locator in
 * its own coroutine context, and the launcher's proxy returns the subclass's state.
 */
package app.basket

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.state2.ConnectedConfState2

internal abstract class BasketItemModel(
        connectedConfState : ConnectedConfState2) : CoroutineLauncher<BasketState>() {
    val model =
            ServiceLocator.confService.createWishList(coroutineContext, connectedConfState)

    /** The wish-list rail this model drives (BasketWishListItem's). */
    abstract val state: BasketState

    override val proxy: BasketState
        get() = state


    /**
     * Releases the BasketWishListItem's store before the launcher's own release.
     */
    override fun release() {
        (this as BasketWishListItem).store.release()
        super.release()
    }
}
