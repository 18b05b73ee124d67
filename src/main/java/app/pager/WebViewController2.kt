package app.pager

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.deeplink.SKUriParser
import app.deeplink.UriFactoryTask
import app.livedata2.LifecycleStateFlow

/**
 * The web view's holder, one per bind of [WebViewController3] (its createHolder): applies the logic's config to the
 * view, loads what the logic launches, goes back when the logic asks, reloads, closes and runs scripts on its signals,
 * and is the web view's VC.
 */
open class WebViewController2(
    override val proxy: WebViewController3,
    activity: HostActivity,
    fragment: Fragment?,
    binding: WebView,
) : BindingHolder<WebView>(proxy, activity, fragment, binding), WebViewVC, WebLaunchTarget {

    /** The logic this holder shows (the web page's title client is built over it). */
    val webViewSetup: WebViewController3
        get() = proxy

    private var config: WebViewBridge.WebViewConfig = WebViewBridge.WebViewConfig(null)

    /** The load in progress: its callbacks are told when the page finishes or fails. */
    private var current: WebViewBridge.LoadAction? = null

    /** Set by [close]: the history is cleared once the blank page has finished loading. */
    private var clearHistoryOnBlank = false

    /** Applies the logic's config: the settings, the user agent, and the clients that report to it. */
    @SuppressLint("SetJavaScriptEnabled")
    fun applyConfig(config: WebViewBridge.Config) {
        val webConfig = config as WebViewBridge.WebViewConfig
        this.config = webConfig
        binding.settings.javaScriptEnabled = webConfig.javascriptEnabled
        binding.settings.domStorageEnabled = webConfig.domStorageEnabled
        webConfig.userAgent?.let { binding.settings.userAgentString = it }
        binding.webViewClient = Client()
        binding.webChromeClient = ChromeClient(activity, proxy)
    }

    /** Hands each of the logic's signals (reload, close, scripts to run) to [onEvent] while the view lives. */
    fun <T> observeMessage(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)

    /**
     * Loads what the logic launched (null: nothing to load). A load that removes the cookies first continues once
     * they are gone; either way the load's own cookie is set before it starts (CookieSyncCallback).
     */
    override fun launch(launch: Any?) {
        val action = launch as? WebViewBridge.LoadAction ?: return
        val callback = CookieSyncCallback(action, this)
        if (action.removeCookies) {
            @Suppress("UNCHECKED_CAST")
            CookieManager.getInstance().removeAllCookies(callback as ValueCallback<Boolean>)
        } else {
            callback.onReceiveValue(true)
        }
    }

    /** Starts the load of [action] in the web view (its cookies are set). */
    fun continueLoad(action: WebViewBridge.LoadAction) {
        current = action
        action.url?.let { binding.loadUrl(it) }
    }

    /** The logic's back request: the page goes back, or the request's onCantBack runs when it cannot. */
    fun goBack(request: WebViewBridge.BackRequest?) {
        if (request == null) return
        if (binding.canGoBack()) binding.goBack() else request.onCantBack?.invoke()
        // Handled once: a later bind must not go back again.
        proxy.requestGoBack(null)
    }

    /** The logic's close signal: the page stops and is left blank, its history cleared. */
    fun close() {
        binding.stopLoading()
        clearHistoryOnBlank = true
        binding.loadUrl("about:blank")
    }

    /** Runs the script of [message] in the page and hands its result to the message's callback. */
    fun evaluate(message: Pair<String, (String) -> Unit>) {
        binding.evaluateJavascript(message.first) { result -> message.second(result) }
    }

    override fun canGoBack(): Boolean = binding.canGoBack()

    override fun canGoForward(): Boolean = binding.canGoForward()

    override fun goBack() = binding.goBack()

    override fun loadUrl(url: String) = continueLoad(WebViewBridge.LoadAction.OpenUrl(url))

    override fun reload() = binding.reload()

    override fun runWhenReady(block: () -> Unit, onComplete: UriFactoryTask?) {
        binding.post {
            block()
            onComplete?.invoke()
        }
    }

    override fun showMessage(type: WebViewController.Message) {
        Toast.makeText(context, type.content, Toast.LENGTH_LONG).show()
    }

    /** Tells the config and the current load what the page does. */
    inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = SKUriParser.parse(request.url, request.url.toString())
            config.onRequest?.invoke(uri)
            return config.shouldOverrideUrlLoading?.invoke(uri) ?: false
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (clearHistoryOnBlank && url == "about:blank") {
                clearHistoryOnBlank = false
                view.clearHistory()
            }
            config.javascriptOnFinished?.invoke()?.let { view.evaluateJavascript(it, null) }
            current?.onFinished?.invoke(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) (current as? WebViewBridge.LoadAction.OpenUrl)?.onError?.invoke()
        }

        /** The page's renderer is gone: handled only when the config says what to do. */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            val onCrash = config.onWebViewCrash ?: return false
            onCrash()
            return true
        }
    }

    /** The web view's chrome client: a file input of the page opens the host's file picker. */
    open class ChromeClient(val host: HostActivity, val controller: WebViewController3) : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            var launcher: ActivityResultLauncher<android.content.Intent>? = null
            launcher = host.activityResultRegistry.register(
                "web_file_chooser", ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                filePathCallback.onReceiveValue(FileChooserParams.parseResult(result.resultCode, result.data))
                launcher?.unregister()
            }
            launcher.launch(fileChooserParams.createIntent())
            return true
        }
    }
}
