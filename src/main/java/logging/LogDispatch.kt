package logging

import com.segment.analytics.kotlin.core.a_2

fun a_2.Companion.log(message: String, kind: LogKind) {
    // The sink is looked up on every call, not cached.
    val sink = a_2.g
    val logMessage = LogMessage(kind, message)
    // Debug messages are not forwarded to the sink.
    when (kind) {
        LogKind.DEBUG -> return
        else -> sink.log(logMessage)
    }
}
