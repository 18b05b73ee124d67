package app.device

/**
 * What a web page asks of the app (ScreenContract adds it to the web page's view controller):
 * a store session change, a Firebase log line, a link to open outside the app, a page action.
 */
interface DeviceCallback {

    fun onSessionChanged(storeId: String, success: Boolean)

    fun logFirebaseEvent(log: String)

    fun openExternalNavigator(url: String)

    fun onActionTriggered(actionName: String?, rawActionId: String, callback: (() -> Unit)?)
}
