package app.factory

import app.checkout.CheckoutService
import app.gallery.AppIcons
import app.gallery.StringResources
import app.state2.RootState
import app.util.AppContainer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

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

    /**
     * The texts under the names the screens read them by (one StringResources): a field, as the Java screens read it,
     * set when the container binds StringResources (AppStart.registerModules).
     */
    @JvmStatic
    lateinit var accountService: StringResources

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

    /**
     * The factory of every screen's view (bound in the container as UiFactory). A field, as the
     * Java screens read it: each call goes to the factory bound when it is made.
     */
    @JvmField
    val uiFactory: UiFactory = bound(UiFactory::class)

    /** The same factory, under the names other screens reach it by. */
    @JvmField
    val sessionService: UiFactory = uiFactory

    @JvmField
    val viewFactory: UiFactory = uiFactory

    @JvmField
    val presenters: UiFactory = uiFactory

    @JvmField
    val items: UiFactory = uiFactory

    @JvmField
    val factory: UiFactory = uiFactory

    /** The same factory as the new-return flow's stepper reaches it (viewStates.from(box) = createStepper(box)). */
    @JvmField
    val viewStates: UiFactory = uiFactory

    /**
     * The checkout's texts, and the icons each part reads from it (extensions of CheckoutService beside their
     * screens: the tab bar's, the feed's, the returns').
     */
    @JvmStatic
    val checkoutService: CheckoutService get() = CheckoutService(strings.context)

    /** The factory of the screens' scopes and repositories (bound in the container as AppComponent). */
    @JvmField
    val confService: AppComponent = bound(AppComponent::class)

    /** The same factory of scopes and repositories, under the name the Java screens read. */
    @JvmField
    val instance: AppComponent = confService

    /** The same factory, under the names the scopes, repositories and loaders are reached by. */
    @JvmField
    val scopes: AppComponent = confService

    @JvmField
    val repositoryFactory: AppComponent = confService

    @JvmField
    val repositories: AppComponent = confService

    @JvmField
    val loaders: AppComponent = confService

    /** The same factory, under the name the home page reads its model's maker by (HomeScreenBase: createSiteMap). */
    @JvmField
    val modelFactory: AppComponent = confService

    /** The transition of a page opened over the current one (NavigateAction 0, CallbackTask 18), under the name they read. */
    @JvmField
    val trackingService: app.screens.PageTransitions = app.screens.PageTransitions

    /** The root state restored at start (com/misavo/states). */
    @JvmStatic
    fun getRootState(): RootState = com.misavo.states.getRootState()

    @JvmStatic
    @get:JvmName("currentRootState")
    val rootState: RootState get() = getRootState()

    /** An object of [type] that hands every call to the service bound to [type] in the container at that moment. */
    private fun <T : Any> bound(type: KClass<T>): T {
        val handler = java.lang.reflect.InvocationHandler { _, method, args ->
            try {
                method.invoke(container!!.get(type), *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        return type.java.cast(Proxy.newProxyInstance(type.java.classLoader, arrayOf(type.java), handler))
    }
}
