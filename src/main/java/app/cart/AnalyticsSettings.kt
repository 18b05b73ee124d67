package app.cart

import app.analytics.AnalyticsInterface
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import kotlinx.serialization.builtins.serializer

class AnalyticsSettings(rootState: RootState) : BaseRepository(null) {
    val analyticsGenericInterface =
        AppContainer.instance!!.get(AnalyticsInterface::class)
    /**
     * Tracking and first launch default to true until saved; the notification opt-in flag defaults
     * to false.
     */
    val trackingEnabled =
        PersistedValue<Boolean>(
            "TRACKING_ENABLED",
            Boolean.serializer(),
            true
        )
    val firstLaunch =
        PersistedValue<Boolean>(
            "FIRST_LAUNCH",
            Boolean.serializer(),
            // once per install: kept where a sign-out's purge does not reach
            combinedata.cacheForever(),
            true
        )

    val optinNotificationsPresented =
        PersistedValue<Boolean>(
            "OPTIN_NOTIFICATIONS_NATIVE_CHOICE_PRESENTED",
            Boolean.serializer(),
            false
        )

    /** The settings the home list follows beside its blocks: whether the notifications opt-in was presented. */
    val settings = app.session.SessionStore.Settings(optinNotificationsPresented.flow)

    /** The opt-in flag the "be notified" tap sets: the native notifications choice was presented. */
    val optinState get() = optinNotificationsPresented

    /**
     * Pushes the stored tracking flag, or its default, to the analytics interface.
     */
    suspend fun syncTracking() {
        analyticsGenericInterface.setTrackingEnabled(trackingEnabled.load(null))
    }

    // Returns the stored flag and marks the first launch as consumed
    suspend fun consumeFirstLaunch(): Boolean {
        val isFirstLaunch = firstLaunch.load(null)
        // Saved before returning, so every later call returns false, even if the first caller
        // ignored the result.
        firstLaunch.save(false)
        return isFirstLaunch
    }
}
