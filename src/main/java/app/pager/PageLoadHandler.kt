package app.pager

import app.deeplink.SKUri
import app.device.ExternalActionHandler
import app.screens.SimpleWebView

/**
 * Link decisions of the web pages that the release build merged into one class: [kind] says which one runs on
 * [target]; each answers whether the app takes the link instead of the web view (WebViewConfig.shouldOverrideUrlLoading).
 * Kind 13: the simple web page (SimpleWebView): a link the web view cannot show (not http or https: mail, phone, store
 * links) opens outside the app through the page's view (ExternalActionHandler.openUrl); web links load in the page.
 */
class PageLoadHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (SKUri) -> Boolean {

    override fun invoke(uri: SKUri): Boolean = when (kind) {
        13 -> {
            val page = target as SimpleWebView
            when (uri.scheme?.lowercase()) {
                "http", "https" -> false
                else -> {
                    (page.flow as ExternalActionHandler).openUrl(uri.url)
                    true
                }
            }
        }
        else -> throw IllegalArgumentException("PageLoadHandler kind $kind")
    }
}
