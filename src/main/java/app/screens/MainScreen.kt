package app.screens

import android.content.Context
import app.deeplink.AppLogger
import app.deeplink.SKUri
import app.deeplink.UriCallbackTask
import app.deeplink.UriFactoryTask
import app.dispatch2.deleteDirectory
import app.gallery.treatDeepLink
import app.factory.ServiceLocator
import app.groups.TabGroupRederer2
import app.serialization.CallbackTask
import app.home.HomeRederer
import io.buffers.ListLoaderFactory
import app.loading.ScreenStateDelegate
import app.maps.ToiletsMapDefaultRedererImpl
import combinedata.ObservableState
import app.onboarding.OnboardingScreen
import app.pager.DefaultScreenState
// The main view's contract, which this screen names MainViewModel (app.screens.MainViewModel is its repository).
import app.pager.ScreenViewModel as MainViewModel
import connection.ConnectionScreen
import app.pager.LoadingController
import app.pager.MainTabSelectionObserver
import app.pager.ObserverDispatcher
import app.pager.ScreenViewModel
import app.pager.launchInBackground
import app.pager.launchWithLoader
import app.pager.observe
import app.state2.ConfigState
import app.state2.RootState
import app.tabs.TabHost
import app.util.AppContainer
import com.misavo.models.config.TabBarDynamicItemTarget
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Screen model for the main tab bar. tabBarConfig picks the label and icons of the second tab; the
 * other tabs are fixed.
 */
class MainScreen(
    private val confState: ConfigState,
    private val tabBarConfig: TabBarDynamicItemTarget,
) : ScreenModelBase() {

    companion object {
        fun selectTab(mainTab: MainTab) {
            tabSelections.emit(mainTab)
        }

        /**
         * The Java callers' form of [selectTab] (SerializerFactory 13: the about link opens the account tab):
         * ScreenState.java is MainTab as compiled, under other names (EmptyState = Account, FailedState = Home in
         * DeeplinkKt's first form).
         */
        fun show(state: ScreenState.EmptyState) = selectTab(MainTab.Account)

        /**
         * Deep link waiting for startup. handleStartup consumes it once and clears it.
         */
        var pendingNavigation: SKUri? = null
        /**
         * Starts as null. selectTab emits into it, and the observer registered in init reacts to
         * each emitted tab.
         */
        val tabSelections = ObservableState<MainTab?>(null, null)

        /** The tab asked for and not shown yet: the tab observer (ObserverDispatcher kind 11) clears it once shown. */
        val pendingTab: ObservableState<MainTab?> get() = tabSelections
    }

    /** The state the screen was built for (StartOnboardingCoroutine reads it). */
    @JvmField
    val configState: ConfigState = confState

    /** The main view (what UiFactory.createMainViewModel built): the tabs, the dialog and the loader. */
    override val proxy: ConfigScreen get() = shopViewModel

    /** The tab bar, and its tabs as the tab observer (ObserverDispatcher kind 11) selects them. */
    val tabs: TabHost get() = tabHost
    val homeScreen: TabHost.TabItem get() = homeTab
    val shopScreen: TabHost.TabItem get() = shopTab
    val favoritesScreen: TabHost.TabItem get() = TabHost.TabItem(mainTabItem, null, null)
    val accountScreen: TabHost.TabItem get() = accountTab

    /** The welcome shown when nobody is connected: the sign-in screen (StartOnboardingCoroutine's push). */
    fun showWelcome() {
        DefaultScreenState.instance.push(ConnectionScreen(confState, null, 4), null)
    }

    /** What the configurable tab opens (the web or the e-card: UriCallbackTask kind 3 builds its root from it). */
    val dynamicTabTarget: TabBarDynamicItemTarget get() = tabBarConfig

    /** What handles a code link (shopapp://AND?code=...) on the main screen (treatDeepLink): this screen. */
    val codeHandler: MainScreen get() = this

    /** A code link's code: the repository connects with it (the user, then the cart). */
    suspend fun handleCode(code: String) = repository.connectWithCode(code)

    @JvmField
    val stateHolder = ScreenStateDelegate()
    private val homeTab: TabHost.TabItem
    private val dynamicTab: TabHost.TabItem
    private val shopTab: TabHost.TabItem
    private val accountTab: TabHost.TabItem
    @JvmField
    val mainTabItem: MainTabItemConfig
    private val tabHost: TabHost
    /** The tab bar under the name ScreenModelBase.release (Java) clears it by (a CoroutineLauncher's clear()). */
    @JvmField
    val tabGroup: TabHost
    private val loadingController: LoadingController
    private val shopViewModel: MainViewModel

    init {
        val site = ServiceLocator.accountService
        val prefs = ServiceLocator.checkoutService
        val network = ServiceLocator.addressService
        homeTab = TabHost.TabItemFactory.create(
            MainTabItemConfig(
                label = site.homeTabLabel(),
                icon = prefs.homeIcon(),
                selectedIcon = prefs.homeSelectedIcon(),
                iconTint = network.tabTint(),
                selectedTint = network.selectedTabTint(),
            ),
            HomeRederer(14),
        )
        // Both targets share the unselected icon; only ECARD has its own selected icon. The when
        // blocks cover every enum value, so a new target will not compile until it is handled
        // here.
        dynamicTab = TabHost.TabItemFactory.create(
            MainTabItemConfig(
                label = when (tabBarConfig) {
                    TabBarDynamicItemTarget.WEB -> site.webTabLabel()
                    TabBarDynamicItemTarget.ECARD -> site.eCardTabLabel()
                },
                icon = when (tabBarConfig) {
                    TabBarDynamicItemTarget.WEB -> prefs.dynamicTabIcon()
                    TabBarDynamicItemTarget.ECARD -> prefs.dynamicTabIcon()
                },
                selectedIcon = when (tabBarConfig) {
                    TabBarDynamicItemTarget.WEB -> prefs.dynamicTabIcon()
                    TabBarDynamicItemTarget.ECARD -> prefs.eCardSelectedIcon()
                },
                iconTint = network.tabTint(),
                selectedTint = network.selectedTabTint(),
            ),
            UriCallbackTask(3, this),
        )
        shopTab = TabHost.TabItemFactory.create(
            MainTabItemConfig(
                label = site.shopTabLabel(),
                icon = prefs.shopIcon(),
                selectedIcon = prefs.shopSelectedIcon(),
                iconTint = network.tabTint(),
                selectedTint = network.selectedTabTint(),
            ),
            TabGroupRederer2(10),
        )
        accountTab = TabHost.TabItemFactory.create(
            MainTabItemConfig(
                label = site.accountTabLabel(),
                icon = prefs.accountIcon(),
                selectedIcon = prefs.accountSelectedIcon(),
                iconTint = network.tabTint(),
                selectedTint = network.selectedTabTint(),
            ),
            ToiletsMapDefaultRedererImpl(10),
        )
        // This item has no unselected icon and no renderer. Its click goes to
        // CallbackTask 2 (the basket), and it is wrapped directly in TabHost.TabItem with null arguments
        // instead of TabHost.TabItemFactory.create.
        mainTabItem = MainTabItemConfig(
            label = site.mainTabLabel(),
            selectedIcon = prefs.mainSelectedIcon(),
            iconTint = network.tabTint(),
            selectedTint = network.selectedTabTint(),
        )
        mainTabItem.onClick = CallbackTask(2, this)
        // Array order is the bar order: home, dynamic, shop, main item (index 3), account.
        tabHost = TabHost(
            homeTab,
            dynamicTab,
            shopTab,
            TabHost.TabItem(mainTabItem, null, null),
            accountTab,
        )
        tabGroup = tabHost
        loadingController = LoadingController()
        // Takes tabHost.proxy and loadingController.state, so both must be built before this
        // call.
        shopViewModel = ServiceLocator.uiFactory.createMainViewModel(
            this,
            tabHost.proxy,
            stateHolder.state,
            loadingController.state,
            ListLoaderFactory(7),
        )
        // Removes the bills cached by a previous session
        launchInBackground {
            // The !! throws if AppContainer.scope has not been set.
            val cacheDir = (AppContainer.scope!!.get(Context::class) as Context).cacheDir
            val billDir = File(cacheDir, "billDir")
            if (billDir.exists()) {
                deleteDirectory(billDir)
            }
        }
        observe(repository.events(), ::showConsent)
        // Starts as null and carries the previous value between StateChangeObserver calls.
        val previous = Ref.ObjectRef<Any?>()
        observe(repository.changes(), StateChangeObserver(0, previous, this))
        observe(tabSelections, MainTabSelectionObserver(11, this))
        ServiceLocator.getRootState()
    }

    /**
     * The screen's loader, under the name ScreenModelBase.release (Java) clears it by, after the tabs and the dialog
     * (the third launcher the screen owns; declared after init, which makes the loader).
     */
    @JvmField
    val navState: LoadingController = loadingController

    /**
     * A pending deep link takes priority and skips the welcome. The welcome is launched only when
     * there is no connected state.
     */
    fun handleStartup() {
        val sKUri = pendingNavigation
        if (sKUri != null) {
            // Cleared before treatDeepLink so a re-entrant call cannot handle the same link twice.
            pendingNavigation = null
            val noStack = false
            treatDeepLink(sKUri, noStack, this)
            return
        }
        if ((ServiceLocator.getRootState() as RootState).getConnectedState() == null) {
            launch { showWelcome() }
        }
    }

    /**
     * The repository's consent flag (a loaded user who has not answered the communication choice yet): on true the
     * consent dialog is pushed over the tabs and the flag is reset; false does nothing (the branch R8 merged as
     * CallbackDispatcher kind 8, moved aside: its push named another version's ScreenStateHolder).
     */
    fun showConsent(show: Boolean) {
        if (show) {
            DefaultScreenState.instance.push(CommunicationConsentDialog(), null)
            repository.refresh()
        }
    }

    override fun loading(): LoadingController = loadingController

    override fun viewModel(): ScreenViewModel = shopViewModel

    /**
     * Onboarding is pushed only when the repository asks for it and the view model is ready and
     * not busy; otherwise startup continues normally.
     */
    /** Runs the startup of the new root (after a first country choice, ValidateCountryStep2): see [checkOnboarding]. */
    fun execute() = checkOnboarding()

    fun checkOnboarding() {
        launchWithLoader(showLoading = true) {
            try {
                if (repository.shouldShowOnboarding() && viewModel().isReady() && !viewModel().isBusy()) {
                    DefaultScreenState.instance.pushScreen(
                        OnboardingScreen(UriFactoryTask(1, this@MainScreen)),
                        null,
                    )
                } else {
                    handleStartup()
                }
            } catch (e: Exception) {
                // Any failure is logged and startup still runs, so the screen does not stall on
                // onboarding.
                AppLogger.instance.error("Erreur \u00e0 la gestion du onBoarding", e)
                handleStartup()
            }
        }
    }
}
