package app.state2

import app.cart.TokenRefresher
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token

class ConnectedState(val rootState: RootState, infos: ConnectedStateInfos): ConnectedStateHolder {
    val sessionId: String = infos.b
    var token: Token = infos.a
    /**
     * The key is the session id alone, so replacing the token does not change it.
     */
    val key: String = sessionId

    val userActions: TokenRefresher = TokenRefresher(key, rootState, this)
}
