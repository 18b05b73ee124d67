package app.image

import app.feed.BlockItem
import app.feed.LinkBlockController
import connection.ConnectionScreen

/**
 * Runs one of several tap callbacks, chosen by [kind], against [target].
 *
 * Callers pass kinds 1 (CommunicationConsentDialog), 3 (AddressesScreen's edit tap), 4
 * (ProfileScreenModel's state), 8 (WishlistScreen's lazy wish-list section), 9
 * (PersonalInfosViewModel's change-email tap), 13 (ConnectionScreen's sign-in tap), 14
 * (LinkBlockController), 15 (BlockItem) and 16 (a plain function: ProductDetailsSection's code tap).
 * Kinds 1, 4, 8, 9, 13, 14, 15 and 16 are written: for the others nothing in the
 * tree says what the tap does (a caller passing one gets the exception of the fall-through branch).
 */
class ImageTapHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The communication-consent dialog's validate button (CommunicationConsentDialog.consentState, enabled once a
        // choice is checked): the loader shows while the chosen option is saved (saveConsent ends that load), the user's
        // kept infos are fetched again (they hold the answer now, so it is not asked again), then the dialog closes (its
        // closing is not in the code: the plainest form).
        1 -> {
            val dialog = target as app.screens.CommunicationConsentDialog
            val option = dialog.selectedOption
            if (option != null) {
                dialog.navigator.pendingLoads++
                dialog.navigator.visibilityView.setVisible(true)
                dialog.launchJob {
                    dialog.saveConsent(option)
                    com.misavo.states.getRootState().connectedConfState?.paymentActions?.userInfosState?.refresh()
                    dialog.close()
                }
            }
            Unit
        }
        // The signed-out account menu's connect button (ProfileScreenModel): the sign-in screen of the current
        // country's configuration.
        4 -> {
            app.pager.DefaultScreenState.instance.push(ConnectionScreen(com.misavo.states.getRootState().confState!!, null, 0), null)
            Unit
        }
        // The sign-in button opens the sign-in page in a custom tab.
        13 -> {
            (target as ConnectionScreen).openCustomTab()
            Unit
        }
        // A home block's link with no screen of its own that has sale categories (LinkBlockController): the tap
        // unfolds the categories, or folds them back.
        14 -> {
            (target as LinkBlockController).toggle()
            Unit
        }
        // The home page's video block (BlockItem): a tap pauses the video when it plays and plays it when paused
        // (the home's resume plays it again only if it was playing); the play image shows while it is paused.
        15 -> {
            val item = target as BlockItem
            item.enabled = !item.enabled
            item.imageModel.proxy.setVisible(item.enabled)
            item.presenter.displayPlayImage = !item.enabled
            Unit
        }
        // "Change my e-mail" (PersonalInfosViewModel): the sign-in server's page with its e-mail update action, as
        // "Change my password" (SerializerFactory kind 7) opens its password one. The e-mail changes outside the app:
        // the user's kept infos go, to be fetched again once the page has sent the shopper back.
        9 -> {
            val viewModel = target as app.account.PersonalInfosViewModel
            if (com.misavo.states.getRootState().confState != null) {
                com.misavo.states.getRootState().connectedConfState?.paymentActions?.userInfosState?.clear()
                viewModel.urlHandler.open("${network.BackendUrl.value}auth/realms/customer/protocol/openid-connect/auth?client_id=YOUR_CLIENT_ID&theme=shop&response_type=code&scope=openid%20profile%20email%20phone%20offline_access&prompt=login&redirect_uri=shopapp://AND&kc_action=UPDATE_EMAIL")
            }
            Unit
        }
        // The account's wish-list page (WishlistScreen) builds its wish-list section on first use.
        8 -> (target as app.account.WishlistScreen).createWishListSection()
        // A tap handed in as a plain function (ProductDetailsSection's operation card: a tap on the
        // code copies it).
        16 -> {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Any?).invoke()
        }
        else -> throw IllegalArgumentException("ImageTapHandler has no kind $kind")
    }
}
