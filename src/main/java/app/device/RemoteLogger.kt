/*
 * Forwards each log message to the Firebase Crashlytics log, which is kept with crash reports.
 */
package app.device

import app.actions.RemoteLogger2
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class RemoteLogger
    : Disposable, RemoteLogger2 {
    override fun logMessage(log: String) {
        Firebase.crashlytics.log(log)
    }
}
