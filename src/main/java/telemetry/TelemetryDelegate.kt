/*
 * Serves as a suspend callback whose branch is fixed by kind, and the receiver must match that
 * kind because each branch casts it. The settings branch stores sampleRate and starts the
 * telemetry loop on Telemetry's scope when telemetry is enabled, not already sending, and the rate
 * is nonzero.
 */
package telemetry

import com.segment.analytics.kotlin.core.n_2
import com.segment.analytics.kotlin.core.p_2
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import app.storage2.EventPipeline

// Kind 0 handles a settings update for Telemetry, any other kind forwards an event to EventPipeline.process
class TelemetryDelegate(private val kind: Int, private val receiver: Any) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(receiver as Telemetry) {
            (p1 as n_2).b?.e?.get("sampleRate")?.jsonPrimitive?.run {
                sampleRate = content.toDouble()
                if (enabled && !sending && sampleRate != 0.0) {
                    // Set before launching so later updates skip starting a second loop.
                    sending = true
                    // With rate 0.25, about 75% of starts discard what was already queued.
                    if (Math.random() > sampleRate) {
                        queue.clear()
                        count = 0
                    }
                    job = scope.launch(dispatcher) { startTelemetryLoop() }
                }
            }
            Unit
        }
        else -> with(receiver as EventPipeline) { process(p1 as p_2) }
    }
}
