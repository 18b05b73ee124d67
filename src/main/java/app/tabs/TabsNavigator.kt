package app.tabs

import app.pager.WebViewController

/**
 * The main screen's tab frame as its logic ([TabHost]) holds it: the frame that shows the selected tab's screen,
 * over the bar of tab buttons. The selection goes through the frame's [app.pager.SheetCallback].
 */
interface TabsNavigator : WebViewController

/** The same, as the main view's factory method names it. */
typealias BottomNav = TabsNavigator
