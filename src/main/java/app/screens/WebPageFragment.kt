/*
 * Hosts a web page screen whose contract calls, such as logging, external links, toasts and
 * clipboard copies, become events on lifecycle-aware flows instead of acting directly.
 * createHolder builds the WebViewScreen from the binding and adds the web view, action bar and
 * loader views to its components. It installs a title-tracking chrome client when a listener is
 * given and binds every flow to a handler on that screen. release and reset drop the views made by
 * the action bar, loader and web view setup.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.NoPhraseActivity
import com.misavo.android.R
import app.components.WebPageActionBar
import app.livedata2.LifecycleStateFlow
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.TitleChangeListener
import app.pager.WebPageLoader
import app.pager.WebViewComponent
import app.pager.WebViewSetup
import app.ui.binding.WebPageBinding

class WebPageFragment(
    override val visibilityListener: BaseScreen<*>,
    private val actionBar: WebPageActionBar,
    private val loader: WebPageLoader,
    private val webView: WebViewSetup,
    private val chromeListener: TitleChangeListener?,
) : BaseScreen3<WebPageBinding>(),
    ScreenContract {

    /**
     * Each flow carries one kind of event from this fragment to the handler that createHolder
     * binds for it.
     */
    private val backEvents = LifecycleStateFlow<BackEvent>(false)
    private val logEvents = LifecycleStateFlow<FirebaseLogData>(false)
    private val openExternalEvents = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    private val refreshEvents = LifecycleStateFlow<RefreshEvent>(false)
    private val toastEvents = LifecycleStateFlow<ToastData>(false)
    private val copyEvents = LifecycleStateFlow<CopyData>(false)

    override val layoutId: Int get() = R.layout.ad_web_page

    override val activityClass: Class<*> get() = NoPhraseActivity::class.java

    override fun bindView(view: View): WebPageBinding = WebPageBinding.bind(view)

    override fun createBinding(inflater: LayoutInflater): WebPageBinding =
        onInflateBinding(inflater, null, false)

    override fun onSessionChanged(storeId: String, success: Boolean) {}

    override fun logFirebaseEvent(log: String) {
        logEvents.emit(FirebaseLogData(log))
    }

    override fun openExternalNavigator(url: String) {
        openExternalEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun onActionTriggered(
        actionName: String?,
        rawActionId: String,
        callback: (() -> Unit)?,
    ) {
    }

    /** The page's external actions go to its holder (WebViewScreen, an ActionHandler over the page's root). */
    override fun showToast(message: String, long: Boolean) {
        toastEvents.emit(ToastData(message, long))
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        copyEvents.emit(CopyData(label, content, onCopied))
    }

    /**
     * Goes through openExternalNavigator, so URLs opened this way reach the same
     * openExternalEvents handler.
     */
    override fun openUrl(url: String) = openExternalNavigator(url)

    /** The views made for the holder are released with the screen. */
    override fun release() {
        // reset runs before super.release, so the action bar, loader and web view setup drop their
        // views before the base screen's own release.
        reset()
        super.release()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, containerView: ViewGroup?, b: Boolean): WebPageBinding =
        WebPageBinding.inflate(layoutInflater, containerView, b).also { it.root.tag = hashCode() }

    override fun createHolder(activity: HostActivity, uiContainer: Fragment?, binding: WebPageBinding): WebViewScreen {
        // The local webView shadows the webView property: the right side still calls the
        // property's createWebView, and later uses in this method mean the created
        // WebViewComponent. The cast throws ClassCastException if anything else comes back.
        val webView = webView.createWebView(
            activity,
            uiContainer,
            binding.webView,
        ) as WebViewComponent
        val webViewScreen = WebViewScreen(
            this,
            activity,
            uiContainer,
            binding,
            webView,
        )
        webViewScreen.components.add(webView)

        actionBar.createView(
            activity,
            uiContainer,
            binding.actionBar,
        ).let(webViewScreen.components::add)

        loader.createView(activity, uiContainer, binding.emptyStateBinding.root)
            .let(webViewScreen.components::add)

        // Without a chromeListener the web view keeps whatever chrome client it had; with one, a
        // TitleChangeClient built over the screen's web view setup replaces it.
        chromeListener?.let {
            val client = TitleChangeClient(it, activity, webViewScreen.webViewComponent.webViewSetup)
            binding.webView.webChromeClient = client
        }

        // Inside with, this is webViewScreen, so the content and navigator clients receive the
        // screen rather than the fragment.
        with(webViewScreen) {
            bindEvents(
                backEvents, WebViewScreenChromeClient
            )
            bindEvents(
                logEvents, WebViewScreenContentClient(this)
            )
            bindEvents(
                openExternalEvents, WebViewScreenClient(this)
            )
            bindEvents(
                refreshEvents, WebViewScreenWebViewClient
            )
            bindEvents(toastEvents) { showToast(it.message, it.long) }
            bindEvents(copyEvents) { copyToClipboard(it.label, it.content, it.onCopied) }
        }
        return webViewScreen
    }

    override fun reset() {
        actionBar.releaseView()
        loader.releaseView()
        webView.releaseView()
    }

    data class FirebaseLogData(val log: String)
    data class OpenExternalNavigatorData(val url: String)

    class BackEvent
    class RefreshEvent
    class ToastData(val message: String, val long: Boolean)
    class CopyData(val label: String?, val content: String, val onCopied: (() -> Unit)?)
}
