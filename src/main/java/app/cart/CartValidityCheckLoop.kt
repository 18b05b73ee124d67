/*
 * Runs forever in its calling coroutine and rereads the owner's root state on each pass, so a cart
 * set after startup is still checked.
 */
package app.cart

import app.time.ArticlePrice
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// Every minute, drops the cart once it is less than 20 seconds from expiring
class CartValidityCheckLoop(
    private val owner: CartManagerImpl
) {
    suspend fun run() {
        while (true) {
            val cartState = owner.rootState.cartState
            val cart = cartState?.cart
            val now = Clock.System.now()
            if (cart != null) {
                val expiresIn = cart.expirationDate.minus(now)
                // A cart already past expiry gives a negative duration, so it is cleared as well.
                // One with 25 seconds left survives this pass.
                if (expiresIn < (20).seconds) {
                    owner.rootState.cartState = null
                }
            }
            delay((1).minutes)
        }
    }
}
