package app.handlers

import app.contact.ContactScreen
import app.device.ContactActions
import app.dispatch2.openWhatsApp

/**
 * Signal observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class FlowDispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The contact page (ContactScreen's holder): a WhatsApp conversation with the number, the message typed in.
            12 -> (value as ContactScreen.OpenWhatsAppData).let {
                (target as ContactActions).openWhatsApp(it.phoneNumber, it.message)
            }
            else -> throw IllegalArgumentException("FlowDispatchLambda kind $kind")
        }
    }
}
