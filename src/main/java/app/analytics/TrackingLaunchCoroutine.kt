package app.analytics

import app.deeplink.AppLogger

// runs a tracking call and logs any failure instead of propagating it
internal class TrackingLaunchCoroutine(
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        try {
            block()
        } catch (e: Exception) {
            AppLogger.logger.error("Problème au launch de track segment", e)
        }
    }
}
