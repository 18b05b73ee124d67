/*
 * Accepts any continuation frame and does nothing with it.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation

fun checkFrame(frame: Continuation<*>) {
    // no-op
}
