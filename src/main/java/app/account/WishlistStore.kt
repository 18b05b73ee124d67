package app.account

import app.deeplink.ParallelUtils
import app.state2.ConnectedConfState
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import com.misavo.states.getRootState
import combinedata.FlowBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class WishlistStore(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState
) : ProductActions, CoroutineScope {

    private val alerts = connectedConfState.paymentActions.alertActions

    private val wishList = connectedConfState.paymentActions.cartActions

    /**
     * The first five stock alerts, as the alerts cache holds them (empty before the first load).
     */
    private val stockAlertProducts = alerts.stockAlerts.flow.map { it.orEmpty().take(5) }

    override fun alertUpdates() = stockAlertProducts

    private val wishListProducts = wishList.wishList.flow.map { it.orEmpty().take(5) }

    override fun wishlistUpdates() = wishListProducts

    override suspend fun submitCartRequest() {
        // Both lists reload side by side in this store's scope through runParallel.
        // Both update coroutines are run in this store's scope through runParallel.
        ParallelUtils.runParallel(
            this,
            arrayOf(
                { alerts.stockAlerts.refresh() },
                { wishList.wishList.refresh() }
            )
        )
    }

    /**
     * A Product loses the alert of its selected item, a WishListProduct the alert of its EAN. Types other than
     * Product and WishListProduct are ignored. Without a connected state, the safe calls make this a no-op.
     */
    override suspend fun removeAlert(product: ProductWithDataInterface) {
        when (product) {
            is Product -> {
                getRootState().connectedConfState?.paymentActions?.alertActions?.removeStockAlertForProduct(product)
            }
            is WishListProduct -> {
                getRootState().connectedConfState?.paymentActions?.alertActions?.removeAlert(product)
            }
        }
    }

    /**
     * A Product is removed together with its selectedVariant, a WishListProduct by its EAN.
     */
    override suspend fun removeFromWishlist(product: ProductWithDataInterface) {
        when (product) {
            is Product -> getRootState().connectedConfState?.paymentActions?.removeItemAlert(
                product,
                product.selectedVariant,
                product.selectedVariant.selectedItem
            )
            is WishListProduct -> getRootState().connectedConfState?.paymentActions?.cartActions?.removeFromWishList(product)
        }
    }

    /**
     * Product and WishListProduct follow different paths. Any other type does nothing.
     */
    override suspend fun addToWishlist(product: ProductWithDataInterface) {
        when (product) {
            is Product -> getRootState().connectedConfState?.paymentActions?.addItemAlert(
                product,
                product.selectedVariant,
                product.selectedVariant.selectedItem
            )
            is WishListProduct -> getRootState().connectedConfState?.paymentActions?.cartActions?.addToWishList(product.ean)
        }
    }

    override suspend fun addAlert(ean: String) {
        // Does nothing when there is no connected state.
        getRootState().connectedConfState?.paymentActions?.alertActions?.addAlert(ean)
    }
}
