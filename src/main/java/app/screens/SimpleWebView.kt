package app.screens

import app.components.TitledActionItem
import app.di.SetupFunction
import app.factory.ServiceLocator
import app.handlers.WebLoadHandler
import app.lookbook.ViewModelAction
import app.navigation.NavigationHandler
import app.pager.BaseScreen3
import app.pager.WebViewBridge.LoadAction
import app.pager.LoadingController
import app.pager.PageLoadHandler
import app.pager.ScreenAction
import app.pager.WebViewBridge.WebViewConfig
import app.pager.WebViewSession
import app.webview.WebViewEvent

class SimpleWebView @JvmOverloads constructor(
    titleText: String,
    val openUrl: String?,
    showClose: Boolean = true,
    hideNavigation: Boolean = false,
    val category: WebViewEvent? = null
) : SimpleWebBase() {

    /**
     * The Java callers' form of the Kotlin defaults (EmailSubmitTask): title, URL, close button and category, the
     * navigation shown; [mask] is the defaults mask (bit 2: the close button takes its default, shown).
     */
    constructor(titleText: String, openUrl: String?, showClose: Boolean, category: WebViewEvent?, mask: Int) :
        this(titleText, openUrl, if (mask and 4 != 0) true else showClose, false, category)

    var isHandled: Boolean = false

    val closeAction = ViewModelAction(5, this)

    /** The close action under the name WebResetAction reads it: a back with no page to go back to closes the page. */
    @JvmField
    val onSelectCountry: ViewModelAction = closeAction

    /**
     * The close action is attached only when showClose is true.
     */
    val webConfig = TitledActionItem(
        titleText,
        if (showClose) closeAction else null
    )

    val loadingState = LoadingController()

    @JvmField
    val webBridge: WebViewSession

    override val flow: WebViewController

    init {
        val country = webStateHolder.pairForScreen
        // Appended to the user agent, e.g. iso2Country FR and currency EUR give "app-Android
        // iso2Country/FR isoCurrencyGlobalE/EUR"; with no country the tag stays "app-Android".
        val marker =
            country?.let { " iso2Country/${it.iso2Country} isoCurrencyGlobalE/${it.isoCurrencyGlobalE}" }
                ?: ""
        val cfg = WebViewConfig(
            userAgentTag = "app-Android$marker",
            hideQuery = WebHideElementsScript(this, hideNavigation),
            onLoad = PageLoadHandler(13, this),
            onNavError = NavigationHandler(6, this)
        )
        // Must be created before flow, whose actions use this bridge's client.
        webBridge = WebViewSession(cfg, null)

        flow = ServiceLocator.sessionService.createVideoBanner(
            lifecycleOwner = this,
            menuItem = webConfig.dialogContent,
            loader = loadingState.visibilityView,
            actions = webBridge.client,
            onSelectCountry = ScreenAction(9, this)
        )

        (flow as BaseScreen3<*>).setResetAction(WebResetAction(this, showClose))

        // Affiche le chargement puis ouvre l'URL initiale
        openUrl?.let { target ->
            loadingState.loadingCount += 1
            // loadingCount counts active loads, so overlapping loads keep the loader shown until
            // it drops back to zero.
            loadingState.visibilityView.setVisible(loadingState.loadingCount > 0)
            webBridge.client.load(
                LoadAction.OpenUrl(target, { SetupFunction(7)(it) }, onError = WebLoadHandler(4, this))
            )
        }
    }

    override val loadingState2: LoadingController
        get() = loadingState

    override fun onPause() {
        loadJob?.cancel()
    }

    override fun onResume() {
        // Logs the initial URL on every resume.
        super.onResume()
        "last webview : $openUrl".also { flow.logMessage(it) }
    }

    /**
     * Run each time the page's chrome-hiding script is handed to the web view (WebHideElementsScript, when a page has
     * finished): after a short wait, so the hidden chrome is not seen, the loader ends the page's load.
     * [completion] is the continuation slot of the Java call form (null).
     */
    class SimpleWebDelayJob(
        private val view: SimpleWebView,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            kotlinx.coroutines.delay(300)
            view.loadingState.finishLoad()
        }
    }

    companion object
}
