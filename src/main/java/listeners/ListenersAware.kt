package listeners

/**
 * A holder that opens the system's pages for its screen's two signals (CountryFieldHolder, the store-update screen's
 * holder): app.device.SystemNavigator under the names the holder overrides. [attachListeners] answers the first
 * signal (ActionDispatcher kind 7), [detachListeners] the second (DispatchLambda kind 8), in SystemNavigator's order
 * (as ContactHolder's two signals).
 */
interface ListenersAware {
    /** The app's notification settings (SystemNavigator.openNotificationSettings). */
    fun attachListeners()

    /** The app's page in the store (SystemNavigator.openStoreListing). */
    fun detachListeners()
}

/** The navigator the holder builds on its activity and root view. */
typealias ListenersDelegate = app.device.SettingsNavigator
