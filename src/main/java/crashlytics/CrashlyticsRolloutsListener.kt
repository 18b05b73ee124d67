/*
 * Copies each rollout assignment into a b_2 and trims its parameter value to at most 256
 * characters, so a 300-character value keeps its first 256. The list is passed to userMetadata.f.b
 * while userMetadata.f is locked. When that returns true, the list from f.a() is written for the
 * current session through the block given to userMetadata.b.b.a.
 */
package crashlytics

import android.util.Log
import fb.c_2
import fb.f_2
import analytics.b_2
import analytics.o_2

class CrashlyticsRolloutsListener(val userMetadata: o_2) : f_2 {
    override fun a(rolloutsState: c_2) {
        val rolloutAssignments = rolloutsState.a
            .map { assignment ->
                b_2(
                    assignment.c(),
                    assignment.a(),
                    // Parameter values are capped at 256 characters
                    assignment.b().let { if (it.length > 256) it.substring(0, 256) else it },
                    assignment.d(),
                    assignment.e(),
                )
            }

        synchronized(userMetadata.f) {
            if (userMetadata.f.b(rolloutAssignments)) {
                val updatedAssignmentList = userMetadata.f.a()
                userMetadata.b.b.a {
                    userMetadata.rolloutsFileStore.writeRolloutState(userMetadata.sessionIdentifier, updatedAssignmentList)
                }
            }
        }
        // The debug line is written only when the tag allows debug logging.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
