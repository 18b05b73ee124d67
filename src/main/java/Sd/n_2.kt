package Sd

import checkout2.Basket
import checkout2.ValidateCoroutine
import com.misavo.states.getRootState
import connection.ConnectionScreen
import app.pager.DefaultScreenState
import kotlinx.coroutines.launch
import util.LoginCallback

/**
 * Taps of the screens merged into one class (kind, target). Kind 13: the basket's order button goes on to the
 * checkout (ValidateCoroutine) on the root state's cart; without a connected session the connection screen opens
 * first, as for the basket's promo codes.
 */
class n_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                val basket = target as Basket
                val rootState = getRootState()
                val cartState = rootState.cartState ?: return
                val connectedConfState = rootState.connectedConfState
                if (connectedConfState == null) {
                    DefaultScreenState.instance.push(ConnectionScreen(basket.config, LoginCallback(18, basket), 2), null)
                    return
                }
                basket.launch { ValidateCoroutine(basket, connectedConfState, cartState)() }
            }
            else -> throw IllegalArgumentException("n_2 kind $kind")
        }
    }
}
