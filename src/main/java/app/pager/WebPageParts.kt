package app.pager

/** The web page's loader (WebPageFragment): the view UiFactory.createWebPageFragment hands it. */
typealias WebPageLoader = VisibleScreen

/** The web page's web view (WebPageFragment): the web view controller UiFactory.createWebPageFragment hands it. */
typealias WebViewSetup = WebViewController3

/** What a web page tells of its title (WebPageFragment's chrome listener, TitleChangeClient's listener). */
typealias TitleChangeListener = ActionDispatcher
