/*
 * Holds the app's top-level state. Action objects are built with this root, and observable holders
 * keep the optional cart, configuration and connected session, plus the pairing of the last two.
 * Each holder starts from the matching part of RootStateInfos, or from null when that part is
 * absent. The cartState, confState and connectedState properties read a holder's value and write
 * through its set.
 */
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

class RootState(infos: RootStateInfos) {
    /**
     * These objects receive the root while the holders below are still unset, so reading a holder
     * during their construction would not see its state.
     */
    val globalActions: AnalyticsSettings = AnalyticsSettings(this)
    val confActions: AuthSessionService = AuthSessionService(this)
    val accountActions: CloudinaryImageCache = CloudinaryImageCache(this)
    val configBusiness: GetConfigBMImpl = GetConfigBMImpl(this)
    val connectedActions: CapAdresseRepository = CapAdresseRepository(this)
    val sessionActions: CartManagerImpl = CartManagerImpl(this)
    val optinBanner: OptinBanner = OptinBanner(this)

    val cartHolder: ObservableState<CartState?> = ObservableState(infos.cart?.let {
        CartState(this, it)
    }, DefaultPolicy(1))

    var cartState: CartState?
        get() = cartHolder.value
        set(value) = cartHolder.set(value)

    @JvmField
    val confHolder: ObservableState<ConfState?> = ObservableState(infos.conf?.let {
        ConfState(this, it)
    }, UriCallbackTask(23, this))

    var confState: ConfState?
        get() = confHolder.value
        set(value) = confHolder.set(value)

    /** The chosen configuration; null until a country is chosen. */
    fun currentConf(): ConfState? = confState

    /**
     * Returns the same value as currentConf.
     */
    fun getConf(): ConfState? = confState

    val connectedHolder: ObservableState<ConnectedState?> = ObservableState(infos.connected?.let {
        ConnectedState(this, it)
    }, UriFactoryTask(22, this))

    var connectedState: ConnectedState?
        get() = connectedHolder.value
        set(value) = connectedHolder.set(value)

    /**
     * Kotlin runs initializers in declaration order, so this must stay below confHolder and
     * connectedHolder. It is non-null only when both a session and a configuration came from
     * infos, and nothing in this class rebuilds it when either one changes later.
     */
    val connectedConfHolder: ObservableState<ConnectedConfState?> = ObservableState(connectedState?.let { connectedState: ConnectedState ->
        confState?.let { confState: ConfState ->
            ConnectedConfState(this, connectedState, confState)
        }
    }, null)

    val connectedConfState: ConnectedConfState?
        get() = connectedConfHolder.value

    /** The sign-in session (the main model's connectWithCode loads a code link's code into it). */
    val session: AuthSessionService get() = confActions

    /** The cart's actions, under the name the basket model reads them by. */
    val cartManager: CartManagerImpl get() = sessionActions
}
