package app.screens

import android.webkit.WebSettings
import app.deeplink.SKUri
import app.pager.WebViewBridge
import app.util.AppContainer

/*
 * The simple web page's web view config in the form SimpleWebView builds it, over the kit's WebViewBridge.WebViewConfig.
 */

/**
 * The config of the simple web page's web view: the web view's own user agent with [userAgentTag] after it (the shop's
 * site tells the app's pages by it), [hideQuery] the script run on each page finished (it hides the site's chrome:
 * WebHideElementsScript), [onLoad] whether the app takes a link instead of the web view, [onNavError] what happens
 * when the web view can no longer show the page.
 */
fun WebViewConfig(
    userAgentTag: String,
    hideQuery: () -> Any?,
    onLoad: (SKUri) -> Boolean,
    onNavError: () -> Unit,
): WebViewBridge.WebViewConfig = WebViewBridge.WebViewConfig(
    userAgent = WebSettings.getDefaultUserAgent(AppContainer.instance!!.application) + " " + userAgentTag,
    javascriptOnFinished = { hideQuery() as String },
    shouldOverrideUrlLoading = onLoad,
    onWebViewCrash = onNavError,
)
