package app.screens

/** The simple web page's view-controller type (SimpleWebBase's BaseScreen<WebViewController>, SimpleWebView.flow). */
typealias WebViewController = app.pager.WebViewController
