/*
 * Holds the state that drives a web view screen and wires it to a holder when the view is bound.
 * Load and back requests are stored in delegated properties backed by LiveDataDelegate. Reload,
 * close and JavaScript messages go through LifecycleStateFlow streams. createHolder wraps the
 * bound WebView in a WebViewController2, applies the config, and subscribes it to each source with
 * its own dispatcher. The bridge methods only set or emit into these sources rather than touching
 * the view, so they reach the WebView through the holder's observers.
 */
package app.pager

import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.callbacks.ActionDispatcher2
import app.dispatch2.UiCallbackDispatcher
import app.network.SwitchedFunction1
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.ui.actions.ActionDispatcher

class WebViewController3(
    @JvmField val config: WebViewBridge.Config,
    launchValue: WebViewBridge.Launch.OpenUrl?,
) : BaseItem<Any>(), WebViewBridge {

    /**
     * Starts with a config built from null and no pending launch.
     */
    constructor() : this(WebViewBridge.Config(null), null)

    /**
     * Seeded with the constructor's launch value; the launch property reads and writes through it.
     */
    @JvmField
    val launchData: LiveDataDelegate<WebViewBridge.Launch?> = LiveDataDelegate(launchValue)

    @JvmField
    val goBackData: LiveDataDelegate<WebViewBridge.BackRequest?> = LiveDataDelegate(null)

    @JvmField
    val reload: LifecycleStateFlow<Unit> = LifecycleStateFlow(false)

    @JvmField
    val close: LifecycleStateFlow<Unit> = LifecycleStateFlow(false)

    @JvmField
    val jsMessages: LifecycleStateFlow<Pair<String, (String) -> Unit>> = LifecycleStateFlow(false)

    /**
     * Delegated to launchData, so assigning launch updates the value that holders observe.
     */
    private var launch: WebViewBridge.Launch? by launchData

    private var goBack: WebViewBridge.BackRequest? by goBackData

    override val layoutId: Int = 2131558926

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): BindingHolder<*> {
        val view = binding as WebView
        // Each holder made here gets its own subscriptions to the same shared sources in this
        // object.
        val proxy = WebViewController2(this, activity, fragment, view)
        proxy.applyConfig(config)
        proxy.observe(launchData, SwitchedFunction1(4, proxy))
        proxy.observe(goBackData, ActionDispatcher(5, proxy))
        proxy.observeMessage(reload, UiCallbackDispatcher(5, proxy))
        proxy.observeMessage(close, ActionDispatcher2(4, proxy))
        proxy.observeMessage(jsMessages, ObserverDispatcher2(2, proxy))
        return proxy
    }

    override fun requestGoBack(request: WebViewBridge.BackRequest?) {
        // Only records the request in goBackData; the holder's observer acts on it.
        goBack = request
    }

    override fun launchUrl(openUrl: WebViewBridge.Launch.OpenUrl?) {
        // Only records the launch in launchData; the bound holder loads it through its observer.
        launch = openUrl
    }

    /** The bridge this logic's users load and go back through: the logic itself (SimpleWebView's webBridge.client). */
    val client: WebViewBridge
        get() = this

    /** Reloads the page shown by the bound web view (its holder observes [reload]). */
    fun reload() = reload.emit(Unit)

    /** [requestGoBack] under the bridge's name. */
    override fun handleBackRequest(request: WebViewBridge.BackRequest) = requestGoBack(request)

    /** [launchUrl] under the bridge's name. */
    override fun load(action: WebViewBridge.LoadAction.OpenUrl) = launchUrl(action)
}
