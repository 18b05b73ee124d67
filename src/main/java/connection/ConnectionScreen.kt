/*
 * The connection screen builds its page model through the service locator's UI factory and passes
 * it the loader's visibility view, the fullscreen choice and the tap handlers. It then attaches
 * the continue handler to that model and observes the root state's connected flow. Opening the
 * login page asks the model to open an OpenID Connect authorization URL on the backend in a custom
 * tab. If that call throws, the error is logged and a ButtonsSpec screen carrying onDismiss is
 * pushed instead.
 */
package connection

import app.common.LazyValueFactory
import app.deeplink.AppLogger
import app.deeplink.UriFactoryTask
import app.factory.ServiceLocator
import app.loading.LambdaLoading
import app.pager.BaseScreen3
import app.pager.LoadingController
import app.pager.CoroutineLauncher
import app.image.ImageTapHandler
import app.serialization.SerializerFactory
import app.state2.ConfigState

class ConnectionScreen(confState: ConfigState, onDismiss: (() -> Unit)?, flags: Int) : ConnectionScreenBase(confState) {

    // Bit 4 of flags drops onDismiss, bit 2 turns fullscreen off.
    val onDismiss: (() -> Unit)? = if ((flags and 4) != 0) null else onDismiss
    val eventBus = LoadingController()

    val viewModel: AuthenticationBusinessImpl

    val stateHolder: Lazy<Any?>

    init {
        // For example, flags 6 has bits 2 and 4 set, so fullscreen is false and onDismiss is null.
        val fullscreen = (flags and 2) == 0
        // This is kept in a local so that the same handler object is given to the page model and
        // also attached to it below.
        val onTapContinue = UriFactoryTask(11, this)
        viewModel = ServiceLocator.uiFactory.createConnectionScreenImpl(
            this,
            eventBus.visibilityView,
            fullscreen,
            ImageTapHandler(13, this),
            onTapContinue,
            SerializerFactory(13, this)
        )
        // The value is only built on the first read of stateHolder.
        stateHolder = lazy(LazyValueFactory(17))

        (viewModel as BaseScreen3<*>).attach(onTapContinue)

        CoroutineLauncher.observe(this, ServiceLocator.getRootState().connectedHolder.flow, LambdaLoading(3, this))
    }

    override fun loadingController(): LoadingController = eventBus

    override val proxy get() = viewModel

    /** The login page, in a custom tab (SerializerFactory kind 13: the create-account tap). */
    fun openLoginPage() = openCustomTab()

    fun openCustomTab(){
        try {

            // BackendUrl's value is joined to the path with no separator, so it has to end in a
            // slash.
            viewModel.openCustomTab(
                "${network.BackendUrl.value}auth/realms/customer/protocol/openid-connect/auth?client_id=CLIENT_ID&theme=shop&response_type=code&scope=openid%20profile%20email%20phone%20offline_access&prompt=login&redirect_uri=shopapp://AND"
            )

        } catch (e: Exception) {
            AppLogger.instance.error("Problème à l'ouverture du customTab ou navigateur externe", e)

            // If the tab cannot be opened, the user gets the buttons screen instead.
            pushScreen(ButtonsSpec( onDismiss))
        }
    }

}
