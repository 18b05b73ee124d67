/*
 * Supplies the wish list as a flow mapped from the connected configuration's payment actions. It
 * adds products through the root state's wish-list service, in whatever configuration is current
 * at call time.
 */
package app.basket

import com.misavo.models.shop.WishListProduct
import com.misavo.states.getRootState
import app.state2.ConnectedConfState
import combinedata.mapFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class WishListController(
        override val coroutineContext: CoroutineContext,
        connectedConfState : ConnectedConfState
) : WishListSource, CoroutineScope {
    // Only the first five wish-list products are exposed.
    override val wishList = mapFlow(connectedConfState.paymentActions.wishListSource.flow) { it.take(5) }

    override suspend fun addToWishList(product: WishListProduct) {
        // With no current configuration, addToWishList returns without adding anything.
        val conf = getRootState().currentConf()
        conf ?: return

        val service = getRootState().wishListService
        // The third argument is passed as null.
        service.add(conf, product, null)
    }
}
