package app.lifecycle

import com.segment.analytics.kotlin.core.Storage

/**
 * Persists the current app version and build in the plugin's storage.
 */
class AppVersionBuildTracker(
    private val plugin: AndroidLifecyclePlugin,
    private val currentVersion: String,
    private val currentBuild: String
) {
    /**
     * Overwrites the stored version and build, so read any previous values before calling this.
     */
    suspend fun trackVersionAndBuild() {
        plugin.storage.write(Storage.Constants.AppVersion, currentVersion)
        plugin.storage.write(Storage.Constants.AppBuild, currentBuild)
    }
}
