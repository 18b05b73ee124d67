/*
 * Adds a debug shortcut; the shared log call drops DEBUG messages.
 */
package logging

import com.segment.analytics.kotlin.core.a_2

fun a_2.debug(message: String) = a_2.Companion.log(message, LogKind.DEBUG)
