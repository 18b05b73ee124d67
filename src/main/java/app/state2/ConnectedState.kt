package app.state2

import app.cart.TokenRefresher
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token

class ConnectedState(val rootState: RootState, infos: ConnectedStateInfos) {
    val sessionId: String = infos.userId
    var token: Token = infos.token
    /**
     * The key is the session id alone, so replacing the token does not change it.
     */
    val key: String = sessionId

    val userActions: TokenRefresher = TokenRefresher(key, rootState, this)
}
