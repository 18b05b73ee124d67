/*
 * Answers CustomizationRepository calls from the root state's connected conf state. Adding calls
 * removeItemAlert on its paymentActions, and modifying asks cartActions whether the selected
 * item's ean is in the wish list. Each call reads getRootState() anew.
 */
package screens.shop

import com.misavo.models.shop.Product
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ProductSyncRepository(override val coroutineContext: CoroutineContext): CoroutineScope, CustomizationRepository {

    override suspend fun addCustomization(product: Product) {
        getRootState().connectedConfState?.paymentActions?.let {
            it.removeItemAlert(product)
        }
    }

    override suspend fun modifyCustomization(product: Product): Boolean? {
        // Returns null rather than false when any link in the chain is missing.
        return getRootState().connectedConfState?.paymentActions?.cartActions?.isInWishList(product.selectedVariant.selectedItem.ean)
    }
}

/** ProductSyncRepository's form: the product's wish-list entry removed (its selected colour and size). */
suspend fun app.cart.AccountStore.removeItemAlert(product: com.misavo.models.shop.Product) =
    removeItemAlert(product, product.selectedVariant, product.selectedVariant.selectedItem)
