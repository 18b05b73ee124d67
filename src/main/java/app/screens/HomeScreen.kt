/*
 * Builds the home screen's scrolling list view and a HomePresenter for it, then attaches five
 * child screens to their places in the binding. Each of the three boolean flags below is held in a
 * LiveDataDelegate and watched by a presenter observer. Each of the five event streams is a
 * LifecycleStateFlow read by a presenter handler. Setters and actions called from outside only
 * write a flag or send an event, and they reach the view through whatever holder createHolder has
 * built. A state saved beforehand is replayed once the content view has been laid out.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.ActionObserver
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.events.EventHandler
import app.feedback.EventSink
import app.handlers.RefreshHandler
import app.handlers.UrlHandler
import app.handlers.VisibilityHandler
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.PushesScreen
import app.pager.StateRestorer
import app.pager.VisibleScreen
import screens.shop.ScreenBinderFactory
import screens.shop.SearchBarScreen
import screens.shop.TitledListItem
import app.toggles.ToggleObserver
import app.ui.binding.ScrollListBinding
import com.misavo.android.BaseActivity
import kotlin.jvm.functions.Function0

/**
 * Each of the five child screens is attached to its own slot of the binding in createHolder and
 * refreshed by refresh(). visibilityListener is what visibilityHost() returns.
 */
class HomeScreen(
    override val visibilityListener: CartBMImpl,
    private val lastSeenArticles: TitledListItem,
    private val loader: VisibleScreen,
    private val pushes: PushesScreen,
    private val searchBar: SearchBarScreen,
    private val shopNavigator: ScreenBinderFactory,
) : BaseScreen3<ScrollListBinding>(), UrlPathBuilder, ScrollScreen {

    class HomeSearchEvent {
        init {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is HomeSearchEvent) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }

    /**
     * Equality and hashCode depend only on url, so two events for the same url compare equal.
     * openExternal sends it on openExternalEvents, which createHolder hands to UrlHandler.
     */
    class OpenExternalNavigatorData(val url: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenExternalNavigatorData) return false
            if (this.url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            val result = url.hashCode()
            return result
        }

        override fun toString(): String {
            return "OpenExternalNavigatorData(url=${url})"
        }
    }

    class HomeRefreshEvent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is HomeRefreshEvent) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }

    /**
     * This is read only inside createHolder, so it must be set before the holder is built to take
     * effect. Null skips the restore.
     */
    var savedState: UrlPathBuilder.State? = null
    /**
     * The starting values are: the no-result view false, the pushes true, the shop navigator true.
     * The delegated properties below write through these delegates, and the presenter observes the
     * delegates themselves.
     */
    private val noResultForSearchVisibility = LiveDataDelegate(false)
    private val pushesVisibility = LiveDataDelegate(true)
    private val shopNavigatorVisibility = LiveDataDelegate(true)
    private var noResultForSearchVisible by noResultForSearchVisibility
    private var pushesVisile by pushesVisibility
    private var shopNavigatorVisible by shopNavigatorVisibility
    /**
     * Each stream is fed by a method of this screen (refresh, openExternal, showToast and
     * copyToClipboard). Each is consumed by the handler that createHolder registers for it.
     */
    private val refreshEvents = LifecycleStateFlow<Unit>(false)
    private val homeSearchEvents = LifecycleStateFlow<HomeSearchEvent>(false)
    private val openExternalEvents = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    private val clearEvents = LifecycleStateFlow<HomeRefreshEvent>(false)
    /** What the view asks the system for (a toast, the clipboard): its holder runs it with its activity. */
    private val externalActions = LifecycleStateFlow<(ExternalActionHandler) -> Unit>(false)
    private val layoutRes = 2131558576

    /**
     * This goes through inflateBinding with no parent and attachToRoot false, so the returned root
     * carries this screen's hashCode() as its tag.
     */
    override fun createBinding(inflater: LayoutInflater): ScrollListBinding =
        inflateBinding(inflater, null, false)

    override fun bindView(view: View): ScrollListBinding = ScrollListBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ScrollListBinding,
    ): HomePresenter {
        // A new presenter is built on every call. Children are added first, then the state
        // observers, then the saved-state restore, then the event observers.
        val presenter = HomePresenter(this, activity, fragment, binding)
        presenter.children().add(lastSeenArticles.attach(activity, fragment, binding.lastSeenArticles))
        presenter.children().add(loader.attach(activity, fragment, binding.loader.root))
        presenter.children().add(pushes.attach(activity, fragment, binding.pushes))
        presenter.children().add(searchBar.attach(activity, fragment, binding.searchBar))
        presenter.children().add(shopNavigator.attach(activity, fragment, binding.shopNavigator))
        presenter.observeState(noResultForSearchVisibility, ToggleObserver(12, presenter))
        presenter.observeState(pushesVisibility, ActionObserver(14, presenter))
        presenter.observeState(shopNavigatorVisibility, VisibilityHandler(9, presenter))
        presenter.observeEvents(refreshEvents, RefreshHandler(2, this, presenter))
        // The property is copied to a local so that the null check and the posted restorer use the
        // same value.
        val state = savedState
        if (state != null) {
            // Restores the saved state once the content view is laid out
            binding.content.post(StateRestorer(3, presenter, state))
        }
        presenter.observeEvents(homeSearchEvents, EventSink(6))
        presenter.observeEvents(openExternalEvents, UrlHandler(9, presenter))
        presenter.observeEvents(clearEvents, EventHandler(8))
        // Each queued action is run with a new ActionHandler built from this holder's activity,
        // fragment and root view.
        presenter.observeEvents(externalActions) { it(ActionHandler(activity, fragment, binding.root)) }
        return presenter
    }

    override fun visibilityHost(): PausableHost = visibilityListener

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override val layoutId: Int get() = layoutRes

    /**
     * The names do not line up. setEnabled drives the no-result flag, setInteractive drives the
     * pushes and setVisible drives the shop navigator.
     */
    override fun setEnabled(isEnabled: Boolean) {
        noResultForSearchVisible = isEnabled
    }

    override fun setInteractive(isInteractive: Boolean) {
        pushesVisile = isInteractive
    }

    override fun setVisible(isVisible: Boolean) {
        shopNavigatorVisible = isVisible
    }

    /**
     * The screen's own refresh event is sent first. The children are then refreshed in the same
     * order in which createHolder attached them.
     */
    override fun refresh() {
        refreshEvents.send(Unit)
        lastSeenArticles.refresh()
        loader.refresh()
        pushes.refresh()
        searchBar.refresh()
        shopNavigator.refresh()
    }

    override fun openExternal(url: String) {
        openExternalEvents.send(OpenExternalNavigatorData(url))
    }

    /**
     * The e-shop tab's view contract (ScrollScreen, UiFactory.createShopView): its active state is the pushes shown
     * (SerializerFactory 2 sets it when the search ends; a join by the names, as setInteractive drives the pushes).
     */
    override fun setActive(active: Boolean) = setInteractive(active)

    /**
     * This delegates to openExternal, so both entry points produce the same
     * OpenExternalNavigatorData event.
     */
    override fun openUrl(url: String) = openExternal(url)

    /**
     * The toast is not shown here. The lambda waits on externalActions until the presenter's
     * observer runs it with an ActionHandler.
     */
    override fun showToast(message: String, long: Boolean) = externalActions.send { it.showToast(message, long) }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        externalActions.send { it.copyToClipboard(label, content, onCopied) }

    override fun onSearchSubmitted(url: String, needsNoServiceRouting: Boolean) {
        throw NullPointerException()
    }

    override fun showDialog(imageUrl: String?, name: String, clickListener: Function0<Unit>?) {
        throw NullPointerException()
    }

    /**
     * The root is tagged with this screen's hashCode(), which ties the inflated view to the screen
     * instance that created it.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ScrollListBinding {
        val binding = ScrollListBinding.inflate(layoutInflater, parent, attachToRoot)
        binding.root.tag = hashCode()
        return binding
    }
}
