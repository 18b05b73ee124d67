package app.factory

import app.gallery.AppIcons
import app.gallery.StringResources
import app.state2.RootState
import app.util.AppContainer

/**
 * The app's services, reached from anywhere by name. Each part adds its services here as their
 * types come into the build.
 */
object ServiceLocator {

    /** The container of the running app; null before the app has started. */
    @JvmStatic
    val container: AppContainer? get() = AppContainer.instance

    /** The app's texts (bound in the container as StringResources). */
    @JvmStatic
    val strings: StringResources get() = container!!.get(StringResources::class)

    /** The texts under the names the screens read them by (one StringResources). */
    @JvmStatic
    val accountService: StringResources get() = strings

    @JvmStatic
    val stringResources: StringResources get() = strings

    /** The basket's and orders' labels (sizePrefix, freeLabel, orderShippedLabel, ...). */
    @JvmStatic
    val cartService: StringResources get() = strings

    /** The account menu's titles (ordersTabTitle, returnsTabTitle, termsOfSaleTitle, ...). */
    @JvmStatic
    val config: StringResources get() = strings

    /** The app's icons (one DrawableSpec maker per icon the screens show). */
    @JvmStatic
    val icons: AppIcons get() = AppIcons

    /** The factory of every screen's view (bound in the container as UiFactory). */
    @JvmStatic
    val uiFactory: UiFactory get() = container!!.get(UiFactory::class)

    /** The same factory, under the names other screens reach it by. */
    @JvmStatic
    val sessionService: UiFactory get() = uiFactory

    @JvmStatic
    val viewFactory: UiFactory get() = uiFactory

    /** The factory of the screens' scopes and repositories (bound in the container as AppComponent). */
    @JvmStatic
    val confService: AppComponent get() = container!!.get(AppComponent::class)

    /** The root state restored at start (com/misavo/states). */
    @JvmStatic
    fun getRootState(): RootState = com.misavo.states.getRootState()

    @JvmStatic
    val rootState: RootState get() = getRootState()
}
