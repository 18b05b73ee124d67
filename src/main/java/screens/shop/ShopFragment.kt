/*
 * Describes the shop list screen. createHolder builds a CrossSellPopinPresenter over a
 * ScrollListBinding, adds one component per child screen, and wires this object's flags and event
 * flows to presenter handlers. The CustomizeView setters only write LiveData-backed flags or emit
 * onto LifecycleStateFlows, so their effects reach the views only through the presenter bindings
 * made in createHolder. System actions travel as lambdas that the presenter applies to itself as
 * the ExternalActionHandler.
 */
package screens.shop

import android.view.LayoutInflater
import app.pager.PausableHost
import app.device.ExternalActionHandler
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.di.ClientConfigBlock
import app.components.ActionBarVC
import app.components.RefreshListener
import delivery.stepper.DispatchFunction
import app.auth.HttpClientConfigurator
import app.livedata2.LiveDataDelegate
import app.livedata2.LifecycleStateFlow
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.binding.ScrollListBinding

import com.misavo.android.BaseActivity

class ShopViewBase(
    override val visibilityListener: PausableHost,
    val actionBar: ActionBarVC,
    val filtersList: RecyclerScreen,
    val list: RecyclerScreen,
    val loader: VisibleScreen,
    val shopNavigator: OwnerScreenModel,
) : BaseScreen3<ScrollListBinding>(), CustomizeView {
    /**
     * Backs isCustomizing and setCustomizing; createHolder binds it to ShopCallback kind 0, which
     * shows the navigator box and hides the list when it is true, and does the reverse when it is
     * false.
     */
    val navigatorVisibleState = LiveDataDelegate(false)
    /**
     * Written by setLoading through showFilters and bound in createHolder to RefreshListener kind
     * 9.
     */
    val showFiltersState = LiveDataDelegate(false)
    /**
     * Delegation means a plain assignment to these properties updates the bound LiveDataDelegate
     * and so its observer.
     */
    private var navigatorVisible by navigatorVisibleState
    private var showFilters by showFiltersState
    override val layoutId = 2131558833
    /**
     * Each event flow gets its own handler in createHolder: stateEvents HttpClientConfigurator 19,
     * externalLinkEvents DispatchFunction 7, refreshEvents ClientConfigBlock 14.
     */
    val stateEvents = LifecycleStateFlow<ShopViewState>(false)
    val externalLinkEvents =  LifecycleStateFlow<OpenExternalNavigatorData>(false)
    val refreshEvents =  LifecycleStateFlow<ShopRefreshEvent>(false)

    /**
     * Customizing here means the navigator flag is set, so it mirrors the navigator box's
     * visibility.
     */
    override fun isCustomizing() = navigatorVisible
    override fun bindView(view: View): ScrollListBinding = ScrollListBinding.bind(view)
    override val activityClass get() = BaseActivity::class.java
    override fun createBinding(inflater: LayoutInflater): ScrollListBinding {
        return inflateViewBinding(inflater, null, false)
    }

    /**
     * Each child builds its component on its own sub-binding, and the loader uses the empty-state
     * root; the components are added in the same order that updateClickEvent follows.
     */
    override fun createHolder(mainActivity: HostActivity, fragment: Fragment?, binding: ScrollListBinding): CrossSellPopinPresenter {
        val presenter = CrossSellPopinPresenter(this, mainActivity, fragment, binding)
        presenter.components += actionBar.createComponent(mainActivity, fragment, binding.actionBar)// action bar
        presenter.components += filtersList.createComponent(mainActivity, fragment, binding.filtersList)
        presenter.components += list.createComponent(mainActivity, fragment, binding.list)//  liste
        presenter.components += loader.createComponent(mainActivity, fragment, binding.emptyStateBinding.root)
        presenter.components += shopNavigator.createComponent(mainActivity, fragment, binding.shopNavigator)
        presenter.bind(navigatorVisibleState, ShopCallback(0, presenter))
        presenter.bind(showFiltersState, RefreshListener(9, presenter))
        presenter.subscribe(stateEvents, HttpClientConfigurator(19))
        presenter.subscribe(externalLinkEvents, DispatchFunction(7, presenter) )
        presenter.subscribe(refreshEvents, ClientConfigBlock(14))
        // Each lambda emitted on externalActions is invoked with the presenter as its handler.
        presenter.observe(externalActions) { it(presenter) }
        return presenter
    }
    override fun updateClickEvent() {
        actionBar.updateClickEvent()
        filtersList.updateClickEvent()
        list.updateClickEvent()
        loader.updateClickEvent()
        shopNavigator.updateClickEvent()
    }
    /**
     * Inflates without attaching and adds the view to group only when attach is true; in that case
     * group must be non-null or the !! throws.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ScrollListBinding {
        val contentView = layoutInflater.inflate(layoutResId, group, false)
        if (attach) {
            group!!.addView(contentView)
        }
        val binding = ScrollListBinding.bind(contentView)
        binding.root.tag = hashCode()
        return binding
    }

    /** The view leaves the screen (= updateClickEvent, which covers the five child items). */
    override fun onRemove() = updateClickEvent()

    /** The system actions (link, toast, clipboard): the holder showing this view performs them. */
    val externalActions = LifecycleStateFlow<(ExternalActionHandler) -> Unit>(false)

    /**
     * Only queues the call: it runs when the presenter observing externalActions applies the
     * lambda to itself.
     */
    override fun openUrl(url: String) = externalActions.emit { it.openUrl(url) }

    override fun showToast(message: String, long: Boolean) = externalActions.emit { it.showToast(message, long) }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        externalActions.emit { it.copyToClipboard(label, content, onCopied) }

    /**
     * Goes through navigatorVisible, which ShopCallback kind 0 turns into navigator-versus-list
     * visibility.
     */
    override fun setCustomizing(value: Boolean) { this.navigatorVisible = value }

    /**
     * The loading state is stored in the showFilters flag, which RefreshListener kind 9 receives.
     */
    override fun setLoading(value: Boolean) { this.showFilters = value }

    /**
     * Wraps the url in an event handled by DispatchFunction kind 7 together with the presenter.
     */
    override fun openExternalNavigator(url: String) {
        externalLinkEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun showMessage(message: String, finish: Boolean): Unit = throw NullPointerException()

    override fun showDialog(title: String?, message: String, confirmAction: (() -> Unit)?): Unit = throw NullPointerException()

    // Members throw: this event type carries no usable data
    class ShopViewState {
        init {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ShopViewState) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = throw NullPointerException()
    }

    /**
     * As a data class, two events with the same url compare equal.
     */
    data class OpenExternalNavigatorData(val url: String)

    // Members throw: this event type carries no usable data
    class ShopRefreshEvent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ShopRefreshEvent) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = throw NullPointerException()
    }
}
