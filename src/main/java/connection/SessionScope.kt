package connection

import app.state2.CartState
import com.misavo.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SessionScope(
    override val coroutineContext: CoroutineContext
) : CoroutineScope {

    /**
     * The config is updated from the URL even when there is no cart. The country is applied only
     * when a cart exists.
     */
    suspend fun loadSession(url: String) {
        val root = rootState
        root.confActions.updateFromUrl(url)

        val cartState = rootState.cartState ?: return
        applyCountryConfig(cartState)
    }

    /**
     * Does nothing unless both the connected state and its conf state are present.
     */
    suspend fun applyCountryConfig(cartState: CartState) {
        val connected = rootState.connectedState ?: return
        val conf = connected.rootState.confState ?: return

        rootState.sessionActions.cartService.updateCountry(
            conf.country,
            cartState.cartId,
            connected
        )
    }
}
