package connection

import app.deeplink.UriCallbackResult
import app.pager.BaseScreen3

/**
 * What the sign-in page (ConnectionWeb) is told of each URL its web view hands the session: the URL was taken
 * ([UriCallbackResult.Sucess]) or not ([UriCallbackResult.Faild], with why). ConnectionWeb sets it on its page.
 */
interface UriResultCallback {
    fun onReceive(result: UriCallbackResult)
}

/**
 * Sets the sign-in page's URI callback: the page ([ConnectionPage]) hands it to its screen's session, which tells it
 * the outcome of each URL it takes ([SessionScope.loadSession]). The view must be a [ConnectionPage].
 */
fun BaseScreen3<*>.setUriCallback(callback: UriResultCallback) {
    (this as ConnectionPage).visibilityListener.session.uriCallback = { result -> callback.onReceive(result) }
}
