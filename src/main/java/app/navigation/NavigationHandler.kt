package app.navigation

import app.screens.SimpleWebView

/**
 * Web page callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Kind 6: the simple web page's web view can no longer show it (its renderer is gone: WebViewConfig.onWebViewCrash):
 * the page closes, as its close button closes it (ViewModelAction 5).
 */
class NavigationHandler(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> (target as SimpleWebView).closeAction()
            else -> throw IllegalArgumentException("NavigationHandler kind $kind")
        }
    }
}
