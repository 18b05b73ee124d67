package app.pager

/** The web page's loader (WebPageFragment): the view UiFactory.createWebPageFragment hands it. */
typealias WebPageLoader = VisibleScreen

/** The web page's web view (WebPageFragment): the web view controller UiFactory.createWebPageFragment hands it. */
typealias WebViewSetup = WebViewController3

/** What a web page tells of its title (WebPageFragment's chrome listener, TitleChangeClient's listener). */
typealias TitleChangeListener = ActionDispatcher

/** The web page's web view holder (WebPageFragment casts what createWebView binds to it). */
typealias WebViewComponent = WebViewController2

/** The simple web page's web view logic (SimpleWebView): a WebViewController3 made of its config and launch. */
typealias WebViewSession = WebViewController3
