package connection

import app.pager.StateMarker

/**
 * The view side of the sign-in screen ([ConnectionScreen]), as [ConnectionScreenImpl] serves it: the loader check
 * and the login page opened in a custom tab.
 */
interface AuthenticationBusinessImpl : StateMarker {

    fun verifyLoader()

    /** Opens the login page at [url]; the page sends the code back to the app's redirect. */
    fun openCustomTab(url: String)
}
