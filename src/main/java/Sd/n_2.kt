package Sd

import checkout2.Basket
import checkout2.ValidateCoroutine
import com.misavo.states.getRootState
import connection.ConnectionScreen
import app.pager.DefaultScreenState
import kotlinx.coroutines.launch

/**
 * Taps of the screens merged into one class (kind, target). Kind 13: the basket's order button goes on to the
 * checkout (ValidateCoroutine) on the root state's cart; without a connected session the connection screen opens
 * first, as for the basket's promo codes, and the order goes on once it closes.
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
                    // Closed without signing in, the connection screen leaves the basket as it was.
                    val onClosed = { if (getRootState().connectedConfState != null) n_2(13, basket).invoke() }
                    DefaultScreenState.instance.push(ConnectionScreen(basket.config, onClosed, 2), null)
                    return
                }
                basket.launch { ValidateCoroutine(basket, connectedConfState, cartState)() }
            }
            // The orders list's row (OrderRow, its app.listener.ClickListener(5, row)): the order's page opens.
            5 -> (target as app.account.OrderRow).openOrder()
            else -> throw IllegalArgumentException("n_2 kind $kind")
        }
    }
}
