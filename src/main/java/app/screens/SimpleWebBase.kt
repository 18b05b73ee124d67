package app.screens

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.webview.WebViewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class SimpleWebBase : BaseScreen<WebViewController>() {

    var loadJob: Job? = null

    val webStateHolder: WebStateHolder = ServiceLocator.confService.createSiteConfigProvider(coroutineContext)

    /** The page's view (SimpleWebView names its view flow): the base's proxy slot. */
    abstract val flow: WebViewController

    override val proxy: WebViewController get() = flow

    /** The loader shown while the page loads (SimpleWebView: its loadingState), released with the page. */
    abstract val loadingState2: app.pager.LoadingController?

    /**
     * Releases the title item, loader and web bridge before the base class cleanup runs.
     */
    final override fun release() {
        val web = this as SimpleWebView
        web.webConfig.release()
        web.loadingState2?.release()
        web.webBridge.onDestroy()
        super.release()
    }

    override fun onResume() {
        super.onResume()
        // Cancels any pending job first, so repeated resumes leave at most one delayed job.
        loadJob?.cancel()
        loadJob = CoroutineLauncher.launch(this) {
            // The check waits 300 ms inside the job, so a pause in that window cancels it.
            delay(300)
            (this@SimpleWebBase as SimpleWebView).category?.let { misavoWebview ->
                // when exhaustif sur les variantes de WebViewEvent
                when (misavoWebview) {
                    is WebViewEvent -> Unit
                }
            }
        }
    }

}
