/*
 * Starts the wish-list launch by wrapping a WishListLaunchAction in a ConnectionWeb and passing it
 * to DefaultScreenState.execute. The nested add and remove toggles each mark the model pending
 * before changing the repository.
 */
package app.components

import com.misavo.models.shop.ProductWithDataInterface
import connection.ConnectionWeb
import app.pager.DefaultScreenState
import kotlinx.coroutines.CoroutineScope

internal class WishListLaunchCoroutine(

    private val scope: CoroutineScope,
    private val state: ProductButtonModel,
    private val product: ProductWithDataInterface
) {
    fun invoke() {
        val action = WishListLaunchAction(state, scope, product)
        DefaultScreenState.execute(ConnectionWeb(action), null)
    }

    internal class WishListToggleAddCoroutine(private val state: ProductButtonModel, private val product: ProductWithDataInterface) {

        suspend fun invoke() {
            // Set before the add, so the next refresh that consumes the flag publishes pending =
            // true.
            state.pending = true
            state.repository.addProduct(product)
        }
    }

    internal class WishListToggleRemoveCoroutine(private val state: ProductButtonModel, private val product: ProductWithDataInterface) {
        suspend fun invoke() {
            state.pending = true
            state.repository.removeProduct(product)
        }
    }
}
