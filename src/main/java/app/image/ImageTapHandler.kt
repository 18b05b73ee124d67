package app.image

import connection.ConnectionScreen

/**
 * Runs one of several tap callbacks, chosen by [kind], against [target].
 *
 * Callers pass kinds 1 (CommunicationConsentDialog), 3 (AddressesScreen's edit tap), 4
 * (ProfileScreenModel's state), 8 (WishlistScreen's lazy wish-list section), 9
 * (PersonalInfosViewModel's change-email tap), 13 (ConnectionScreen's sign-in tap), 14
 * (LinkBlockController), 15 (BlockItem) and 16 (a plain function: ProductDetailsSection's code tap).
 * Kinds 13 and 16 are written: for the others nothing in the
 * tree says what the tap does (a caller passing one gets the exception of the fall-through branch).
 */
class ImageTapHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The sign-in button opens the sign-in page in a custom tab.
        13 -> {
            (target as ConnectionScreen).openCustomTab()
            Unit
        }
        // A tap handed in as a plain function (ProductDetailsSection's operation card: a tap on the
        // code copies it).
        16 -> {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Any?).invoke()
        }
        else -> throw IllegalArgumentException("ImageTapHandler has no kind $kind")
    }
}
