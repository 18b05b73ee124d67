package app.pager

/**
 * What loads the launches of a web view's logic: the web view's holder (WebViewController2). SwitchedFunction1 kind 4
 * (WebViewController3's launch observer) hands it each launch through this type, as it is compiled apart from the web
 * view classes.
 */
interface WebLaunchTarget {
    /** Loads [launch] (a WebViewBridge.Launch, or null: nothing to load). */
    fun launch(launch: Any?)
}
