package app.handlers

import app.screens.SimpleWebView

/**
 * Load callbacks of the web pages that the release build merged into one class: [kind] says which one runs on [target].
 * Kind 4: the simple web page's load failed (LoadAction.OpenUrl's onError): its loader ends that load, so a failed
 * page does not keep it shown (a page that loads ends it once its chrome is hidden: SimpleWebView.SimpleWebDelayJob).
 */
class WebLoadHandler(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            4 -> (target as SimpleWebView).loadingState.finishLoad()
            else -> throw IllegalArgumentException("WebLoadHandler kind $kind")
        }
    }
}
