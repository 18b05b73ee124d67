package app.state2

import app.cart.UserBMImpl
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token

class ConnectedState(val rootState: RootState, infos: ConnectedStateInfos) {
    val userId: String = infos.userId
    var token: Token = infos.token
    /**
     * The key is the user id alone, so replacing the token does not change it.
     */
    val key: String = userId

    val userActions: UserBMImpl = UserBMImpl(key, rootState, this)
}
