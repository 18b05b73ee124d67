package app.consent

import com.lansano.otpublishers.headless.Public.OTEventListener

/**
 * Listens to the consent SDK: once every consent view is closed, [onDismissed] runs (the action
 * that waited for the consent choice).
 */
class ConsentListener(private val onDismissed: () -> Unit) : OTEventListener() {
    override fun allSDKViewsDismissed(interactionType: String) {
        onDismissed()
    }
}
