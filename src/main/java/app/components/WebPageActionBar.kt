package app.components

/** The web page's action bar (WebPageFragment): the bar UiFactory.createWebPageFragment hands it. */
typealias WebPageActionBar = ActionBarVC
