package app.pager

import app.deeplink.UriFactoryTask

/**
 * The web view's view controller (WebViewController2, the holder WebViewController3 binds): what can be asked of the
 * page shown. The two members naming app.richtext.RichTextItem (requestFiles, checkPermissions) stand in
 * WebViewVCMovedKinds.kt until that class exists.
 */
interface WebViewVC : WebViewController {
  fun canGoBack(): Boolean

  fun canGoForward(): Boolean

  fun goBack()

  fun loadUrl(url: String)

  fun reload()

  fun runWhenReady(block: () -> Unit, onComplete: UriFactoryTask?)

  fun showMessage(type: WebViewController.Message)
}
