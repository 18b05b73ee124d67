package connection

import app.deeplink.UriCallbackResult
import app.state2.CartState
import com.misavo.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SessionScope(
    override val coroutineContext: CoroutineContext
) : CoroutineScope {

    /** Told the outcome of each URL [loadSession] takes (the sign-in page's URI callback, ConnectionWeb); null: none. */
    var uriCallback: ((UriCallbackResult) -> Unit)? = null

    /**
     * Hands [url] (a URL the sign-in page loads) to the session, then tells [uriCallback] how it went: a URL the
     * session cannot take (one without a code, a refused code) fails only that URL. With no callback set, the failure
     * is thrown as before.
     */
    suspend fun loadSession(url: String) {
        try {
            updateSession(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uriCallback?.invoke(UriCallbackResult.Faild(e.message)) ?: throw e
            return
        }
        uriCallback?.invoke(UriCallbackResult.Sucess)
    }

    /**
     * The config is updated from the URL even when there is no cart. The country is applied only
     * when a cart exists.
     */
    private suspend fun updateSession(url: String) {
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
