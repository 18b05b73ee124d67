package app.image

import connection.ConnectionScreen

/**
 * Runs one of several tap callbacks, chosen by [kind], against [target].
 *
 * Callers pass kinds 1 (CommunicationConsentDialog), 3 (AddressesScreen's edit tap), 4
 * (ProfileScreenModel's state), 8 (WishlistScreen's lazy wish-list section), 9
 * (PersonalInfosViewModel's change-email tap), 13 (ConnectionScreen's sign-in tap), 14
 * (LinkBlockController) and 15 (BlockItem). Only kind 13 is written: for the others nothing in the
 * tree says what the tap does (a caller passing one gets the exception of the fall-through branch).
 */
class ImageTapHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The sign-in button opens the sign-in page in a custom tab.
        13 -> {
            (target as ConnectionScreen).openCustomTab()
            Unit
        }
        else -> throw IllegalArgumentException("ImageTapHandler has no kind $kind")
    }
}
