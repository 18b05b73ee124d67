package app.state2

import app.deeplink.UriCallbackTask
import app.deeplink.UriFactoryTask
import app.cart.AnalyticsSettings
import app.cart.AuthSessionService
import app.cart.CapAdresseRepository
import app.cart.CartManagerImpl
import app.cart.CloudinaryImageCache
import app.core.DefaultPolicy
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.states.RootStateInfos
import combinedata.ObservableState

class RootState(infos: RootStateInfos): TextFieldState {
    /**
     * These action objects receive this before the state holders below are initialized, so any
     * state read during their construction would see unset fields.
     */
    val globalActions: AnalyticsSettings = AnalyticsSettings(this)
    val confActions: AuthSessionService = AuthSessionService(this)
    val accountActions: CloudinaryImageCache = CloudinaryImageCache(this)
    val configBusiness: GetConfigBMImpl = GetConfigBMImpl(this)
    val connectedActions: CapAdresseRepository = CapAdresseRepository(this)
    val sessionActions: CartManagerImpl = CartManagerImpl(this)

    /**
     * Cart state exists only when the cart infos are present. Otherwise the holder starts out
     * empty.
     */
    private val cartState: ObservableState<CartState> = ObservableState(infos.a?.let {
        CartState(this, it)
    }, DefaultPolicy(1))
    val cartHolder = cartState

    fun getCartState(): CartState? = cartState.e().a
    fun setCartState(value: CartState?) {
        cartState.g(value)
    }

    private val confState: ObservableState<ConfState> = ObservableState(infos.b?.let {
        ConfState(this, it)
    }, UriCallbackTask(23, this))

    val confStateRef: ObservableState<ConfState> = confState

    fun getConfState(): ConfState? = confState.e().a

    private val connectedState: ObservableState<ConnectedState> = ObservableState(infos.c?.let {
        ConnectedState(this, it)
    }, UriFactoryTask(22, this))

    val connectedHolder: ObservableState<ConnectedState> = connectedState

    fun getConnectedState(): ConnectedState? = connectedState.e().a

    /**
     * This must stay below confState and connectedState, because it reads both at construction. It
     * is null unless both were present at that point.
     */
    private val connectedConfState: ObservableState<ConnectedConfState> = ObservableState(getConnectedState()?.let { connectedState: ConnectedState ->
        getConfState()?.let { confState: ConfState ->
            ConnectedConfState(this, connectedState, confState)
        }
    }, null)

    fun getConnectedConfState(): ConnectedConfState? = connectedConfState.e()?.a
}
