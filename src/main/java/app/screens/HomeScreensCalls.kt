package app.screens

import app.dispatch2.LambdaDispatcher
import app.pager.BaseScreen3
import app.webview.WebViewEvent

/*
 * Calls of home's screens in the form their callers write them.
 */

/** A site page in a web view with its category, the navigation shown (SiteUrlsKt.openSiteUrls: the about-us page). */
fun SimpleWebView(titleText: String, openUrl: String?, showClose: Boolean, category: WebViewEvent?): SimpleWebView =
    SimpleWebView(titleText, openUrl, showClose, false, category)

/** A view's back action handed as a merged one-argument callback (LookBookViewModel's LambdaDispatcher): run with Unit. */
fun BaseScreen3<*>.attachAction(action: LambdaDispatcher) = attachAction { action(Unit) }
