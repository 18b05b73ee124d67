/*
 * Holds an optional session id; toString is assembled by HashHelper.finish.
 */
package sessions

import util.HashHelper

internal data class SessionData(val sessionId: String?) {
    override fun toString(): String = HashHelper.finish(StringBuilder("FirebaseSessionsData(sessionId="), sessionId, ')')
}
