/*
 * Wraps a cause and message, keeping an integer error code.
 */
package app.state2

import app.localization2.WrappedException

class StateException(code: Int, message: String?, e: Throwable)
    : WrappedException(message, e) {
    val errorCode: Int = code
}
