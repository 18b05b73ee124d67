/*
 * Holds one log entry, whose time defaults to the moment of creation.
 */
package logging

import java.util.Date

data class LogMessage(val kind: LogKind, val message: String, val dateTime: Date = Date())
