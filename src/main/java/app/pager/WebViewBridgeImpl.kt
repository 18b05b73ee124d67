package app.pager

/**
 * The WebViewBridge implementation UiComponentFactory casts the web views it is handed to.
 */
typealias WebViewBridgeImpl = WebViewController3
