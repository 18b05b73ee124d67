package app.consent

import com.misavo.android.OneTrustConsentManager
import ui.BatchMessage2

/**
 * An action held back while the consent banner is shown in [activity]: the consent manager's
 * listener (ReturnRequestLambda kind 2) runs it once every consent view is dismissed.
 */
class DeferredAction(
    private val action: Function0<*>,
    val manager: OneTrustConsentManager,
    val activity: BatchMessage2,
    private val kind: Int = 0,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action.invoke()
            else -> throw IllegalArgumentException("DeferredAction kind $kind")
        }
    }
}
