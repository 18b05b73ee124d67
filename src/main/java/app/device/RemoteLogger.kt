package app.device

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class RemoteLogger
    : Disposable {
    // Each message is added to the Crashlytics log that goes with the next crash report.
    override fun logMessage(log: String) {
        Firebase.crashlytics.log(log)
    }
}
