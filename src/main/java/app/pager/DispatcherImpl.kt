package app.pager

import app.device.ContactActions
import app.wishlist.PageScreen

/**
 * Event observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class DispatcherImpl(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The wish-list page (PageScreen's WishListScreen): an e-mail to the address, with its subject and body if any.
            16 -> (value as PageScreen.PrepareEmailData).let {
                (target as ContactActions).sendEmail(it.email, it.subject, it.body)
            }
            else -> throw IllegalArgumentException("DispatcherImpl kind $kind")
        }
    }
}
