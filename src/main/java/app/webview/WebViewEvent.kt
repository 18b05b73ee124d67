package app.webview

/** SimpleWebView's name for its category (app.web.WebCallback). */
typealias WebViewEvent = app.web.WebCallback
