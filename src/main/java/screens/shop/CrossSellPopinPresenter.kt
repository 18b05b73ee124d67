/*
 * Sets up a scroll-list binding as a holder. Its secondary list becomes a two-column grid:
 * ProductSpanSizeLookup decides how many columns each item spans, and SpacingItemDecoration adds
 * the gaps. Open-URL, toast and clipboard requests go to one ActionHandler built on the same host,
 * fragment and root view. The decoration gets this presenter so it can reach the host activity
 * when converting dp to pixels.
 */
package screens.shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.BaseScreen2Proxy
import app.pager.HostActivity
import app.livedata2.LifecycleLiveData
import app.livedata2.LifecycleStateFlow
import app.ui.binding.ScrollListBinding

class CrossSellPopinPresenter(override val proxy: ShopViewBase,
                              host: HostActivity,
                              fragment: Fragment?,
                              binding: ScrollListBinding):
        BindingHolder<ScrollListBinding>(proxy, host, fragment, binding), ExternalActionHandler {


    /**
     * Created once per presenter, so every external action shares the same host, fragment and root
     * view.
     */
    val actionHandler = ActionHandler(host, fragment, binding.root)
    val screenProxy: BaseScreen2Proxy
        get() = proxy

    init {
        val layoutManager = GridLayoutManager(host, 2)
        // The decoration keeps this same layoutManager and reads its span lookup while laying out,
        // so it must be the instance assigned below.
        binding.secondaryList.addItemDecoration(SpacingItemDecoration(layoutManager, this))
        val lookup = ProductSpanSizeLookup(this)
        layoutManager.spanSizeLookup = lookup
        // Both caches suit span sizes that stay fixed per adapter position; they hold results the
        // decoration asks for again on every layout pass.
        lookup.isSpanIndexCacheEnabled = true
        lookup.isSpanGroupIndexCacheEnabled = true
        binding.secondaryList.layoutManager = layoutManager
    }

    /** The child holders of the shop view's items (action bar, filters, list, loader, navigator). */
    val components: MutableList<BindingHolder<*>> get() = children()

    /** Observes a state of the view. */
    fun <T> bind(state: LifecycleLiveData<T>, onChanged: (T) -> Any?) = observe(state, onChanged)

    /** Observes events of the view. */
    fun <T> subscribe(events: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(events, onEvent)

    /**
     * The three overrides pass their arguments to actionHandler unchanged.
     */
    override fun openUrl(url: String) {
        actionHandler.openUrl(url)
    }

    override fun showToast(message: String, long: Boolean) {
        actionHandler.showToast(message, long)
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        actionHandler.copyToClipboard(label, content, onCopied)
    }
}
