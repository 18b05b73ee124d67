/*
 * A coroutine scope that adds a stock alert to the connected session's alert list for a given
 * product.
 */
package screens.shop

import app.state2.ConnectedConfState
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ProductActionScope(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : CoroutineScope {

    suspend fun updateAlert(pwdi: ProductWithDataInterface) {
        with(connectedConfState.session.alerts) {
            // Any other ProductWithDataInterface type adds no alert and returns normally.
            when (pwdi) {
                is Product -> {
                    // A full product alerts on its selected variant and that variant's selected
                    // item.
                    addItemAlert(
                        pwdi,
                        pwdi.selectedVariant,
                        pwdi.selectedVariant.selectedItem
                    )
                }
                is WishListProduct -> {
                    // A wish-list product alerts by its EAN alone.
                    addEanAlert(pwdi.ean)
                }
            }
        }
    }
}
