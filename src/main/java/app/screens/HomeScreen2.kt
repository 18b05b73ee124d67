/*
 * Drives the home page screen. It owns the list of content blocks, a loader and a home banner
 * view, and it pauses and resumes each block's media player along with the screen. When
 * needsRefresh is set, it refreshes a stale session on resume. At construction it observes the
 * root config to rebuild linker, clears screens above home when the config changes, and watches
 * session and settings together. actionFor maps a navigation target to its click action, or to
 * null when none applies.
 */
package app.screens

import app.cms.blocks.NavigationTarget
import app.di.ActionDispatcher
import app.factory.ServiceLocator
import com.misavo.states.getRootState
import app.feed.BlockItem
import app.lookbook.ActionLambda
import app.network.SwitchedFunction1
import app.pager.CollectBlock
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.state2.ConfigState
import app.ui.ActionCallback
import app.serialization.SwitchedFunction0
import app.cart.CartLookup
import app.catalog.SerializerAction
import model.serializers.SerializerFactory
import app.combinedata.CombinedSource
import kotlin.jvm.internal.Ref
import screens.shop.SearchBar2

class HomeScreen2 : HomeScreenBase() {
    // Core
    var linker: Linker? = null
    /**
     * Declared before navigator, which reads loader.visibilityView and fragments.layout while it
     * initializes. Moving these below it would hand the factory uninitialized values.
     */
    override val loader: LoadingController = LoadingController()

    /**
     * Checked in onResume: only when true can a stale session be refreshed.
     */
    var needsRefresh = false

    // Fragments
    val fragments = ListContainer()

    // UI
    override val navigator: WebScreenHost = ServiceLocator.uiFactory.createHomeBanner(this, fragments.layout, loader.visibilityView, ActionLambda(3, this))

    override fun onPause() {
        // Cancels the delayed analytics job started by the base onResume, so a screen left within
        // that 300 ms delay reports nothing.
        loadJob?.cancel()
        for (item in fragments.items) {
            // Only BlockItem entries carry a player; other items are skipped.
            val productItem = item as? BlockItem ?: continue
            productItem.selected = true
            val home2 = productItem.imageModel
            home2.player.onPause()
            home2.setPlaying(false)
        }
    }

    override fun onResume() {
        // Calls super first, which restarts the analytics job, and then resumes the players.
        super.onResume()

        for (item in this.fragments.items) {
            val productItem = item as? BlockItem ?: continue
            productItem.selected = false
            val home2 = productItem.imageModel
            home2.player.onResume()
            // Playback restarts only for enabled items, whereas onPause stops every BlockItem.
            home2.setPlaying(productItem.enabled)
        }

        if (needsRefresh) {
            val session = store.session
            // A null snapshot means no refresh happens.
            val snapshot = session.currentSnapshot()

            if (snapshot != null) {
                val elapsed = System.currentTimeMillis() - snapshot.timestamp;
                // Refreshes only when the snapshot is more than 300000 ms (five minutes) old. At
                // 299999 ms nothing happens.
                if (elapsed > 300000L) {
                    // Launched on this screen's scope so that onResume returns without waiting for
                    // the refresh.
                    CoroutineLauncher.launch(this) {
                        store.session.refresh()
                    }
                }
            }
        }
    }


    val adController = SearchBar2(this)

    init {
        // Rebuilt on every config emission. A null config sets linker back to null.
        CoroutineLauncher.observe(this, ServiceLocator.getRootState().confHolder) { d ->
            linker = d?.let { Linker(it, this, SwitchedFunction1(13, this)) }
        }

        // Calls the observer only when the config value actually changes
        CoroutineLauncher.launch(
            this, CollectBlock(
                ServiceLocator.getRootState().confHolder,
                Ref.ObjectRef<Any?>(),
                HomeStateObserver(this),
                null
            )
        )
        // The observer receives session and settings as one combined source.
        CoroutineLauncher.observe(this, CombinedSource(store.session, store.settings), ActionDispatcher(16, this))
    }

    /**
     * Invoked through the CollectBlock in init. It removes every screen stacked above this one and
     * does nothing when the screen has no stack.
     */
    class HomeStateObserver(private val screen: HomeScreen2) : (ConfigState?) -> Unit {
        override fun invoke(config: ConfigState?) {
            val homeScreen = screen
            val scope = screen.stack
            scope?.removeAbove(homeScreen)
        }
    }

    fun actionFor(target: NavigationTarget?): (() -> Unit)? {
        // Returns null while site URLs are not yet available, or when there is no target.
        val urls = store.siteUrls ?: return null
        target ?: return null
        if (target is NavigationTarget.External) return WebCallbackAction(0, this, target)
        if (target is NavigationTarget.Webview) {
            val url = target.url
            // isAbout is true for any URL containing either about path, not only the exact
            // prefixes checked below.
            var isAbout = url.contains("/apropos")
            if (!isAbout) isAbout = url.contains("/aboutus/born-in-paris")
            // Order matters here. A same-site URL takes the first branch even if it is an about
            // path, and otherwise the two exact prefixes win over the looser isAbout test. For
            // example, a non-same-site "/apropos/equipe" fails both startsWith checks but contains
            // "/apropos", so it gets the SerializerFactory action.
            return when {
                toAbsoluteUrl(url).isSameSite(urls) -> WebNavigateAction(this, target, 1)
                url.startsWith("/apropos/qui-sommes-nous") || url.startsWith("/aboutus/born-in-paris") -> CartLookup(5, this)
                isAbout -> SerializerFactory(13).asUnitAction()
                else -> WebLoadAction(this, target, 1)
            }
        }
        // Each remaining target kind maps to one action. Any other kind yields null, so callers
        // must handle a missing action.
        return when (target) {
            is NavigationTarget.Product2.ProductData -> WebNavigateAction(this, target, 0)
            is NavigationTarget.Product2.ProductPath -> ActionCallback(3, this, target).asUnitAction()
            is NavigationTarget.ProductList -> ActionRunner(1, this, target)
            is NavigationTarget.LookBook -> WebLoadAction(this, target, 0)
            is NavigationTarget.Category -> SerializerAction(2, this, target)
            is NavigationTarget.Dispatch -> SwitchedFunction0(2, this, target)
            is NavigationTarget.LegacyWeb -> ActionInvoker(0, this, target)
            else -> null
        }
    }
}
