package app.pager

/** The simple web page's title listener (SimpleWebView hands ScreenAction(9, page) to its web page view): the one-argument hub. */
typealias ScreenAction = ActionDispatcher
