package app.session

import kotlinx.coroutines.flow.Flow

/** What the app keeps of the user's session beside the fetched values ([Session]). */
object SessionStore {

    /**
     * The settings the home list follows beside its blocks (HomeModel: rootState.globalActions.settings, read by
     * HomeScreen2 as WebScreenDependencies.getSettings()): whether the native notifications opt-in was presented
     * (AnalyticsSettings.optinNotificationsPresented); the home list offers its opt-in block (app.feed.OptinNotifications)
     * until it was.
     */
    class Settings(@JvmField val optinPresented: Flow<Boolean>) : Flow<Boolean> by optinPresented
}
