package app.handlers

import app.device.ContactActions
import app.returns2.ReturnsScreen3

/**
 * Signal observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class ScreenHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The returns home page (ReturnsScreen3): an e-mail to the address, with its subject and body if any.
            22 -> (value as ReturnsScreen3.PrepareEmailData).let {
                (target as ContactActions).sendEmail(it.email, it.subject, it.body)
            }
            else -> throw IllegalArgumentException("ScreenHandler kind $kind")
        }
    }
}
