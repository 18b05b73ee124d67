package app.account

import app.deeplink.ParallelUtils
import app.state2.ConnectedConfState
import app.util.CollectionUtils
import combinedata.FlowBuilder
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import com.misavo.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class WishlistStore(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState
) : ProductActions, CoroutineScope {
    /**
     * Each emission is passed through take(it, 5). The cart flow is backed by the alert products,
     * not the cart.
     */
    private val stockAlertProducts =
        FlowBuilder.mapState(connectedConfState.paymentActions.alertActions.alertProducts) {
            CollectionUtils.take(it, 5)
        }

    override fun getCartFlow() = stockAlertProducts

    private val wishListProducts =
        FlowBuilder.mapState(connectedConfState.paymentActions.cartActions.wishlistProducts) {
            CollectionUtils.take(it, 5)
        }

    override fun getWishlistFlow() = wishListProducts

    override suspend fun submitCartRequest() {
        // Both update coroutines are run in this store's scope through runParallel.
        ParallelUtils.runParallel(
            this,
            arrayOf(
                WishlistListsUpdateCoroutine(1),
                WishlistWishesUpdateCoroutine(1)
            )
        )
    }

    /**
     * Products go to the alert actions. Types other than Product and WishListProduct are ignored.
     * Without a connected state, the safe calls make this a no-op.
     */
    override suspend fun addToCart(product: ProductWithDataInterface) {
        when (product) {
            is Product -> {
                getRootState().connectedConfState()?.paymentActions?.alertActions?.addProduct(product)
            }
            is WishListProduct -> {
                getRootState().connectedConfState()?.paymentActions?.alertActions?.addWishListProduct(product)
            }
        }
    }

    /**
     * A Product is removed together with its selectedVariant, a WishListProduct by its EAN.
     */
    override suspend fun removeFromCart(product: ProductWithDataInterface) {
        when (product) {
            is Product -> getRootState().connectedConfState()?.paymentActions?.removeProduct(
                product,
                product.selectedVariant
            )
            is WishListProduct -> getRootState().connectedConfState()?.paymentActions?.cartActions?.removeByEan(product.ean)
        }
    }

    /**
     * Product and WishListProduct follow different paths. Any other type does nothing.
     */
    override suspend fun addToWishlist(product: ProductWithDataInterface) {
        when (product) {
            is Product -> getRootState().connectedConfState()?.paymentActions?.addProduct(product)
            is WishListProduct -> getRootState().connectedConfState()?.paymentActions?.cartActions?.add(product)
        }
    }

    override suspend fun loadOrderDetails(ean: String) {
        // Does nothing when there is no connected state.
        getRootState().connectedConfState()?.paymentActions?.alertActions?.loadDetails(ean)
    }
}
