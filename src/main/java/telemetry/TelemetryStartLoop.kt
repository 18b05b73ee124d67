/*
 * Flushes Telemetry once per interval while the coroutine stays active, until telemetry is
 * disabled; flush failures go to the optional error handler instead of ending the loop.
 */
package telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.startTelemetryLoop() {
    while (isActive) {
        if (!Telemetry.enabled) {
            // Clearing it lets a later settings update launch a new loop.
            Telemetry.sending = false
            break
        }
        try {
            Telemetry.flush()
        } catch (exception: Throwable) {
            Telemetry.errorHandler?.invoke(exception)
        }

        try {
            delay(Telemetry.interval)
        } catch (e: CancellationException) {
            // Send what is still queued when the wait is cancelled
            Telemetry.flush()
        }
    }
}
