package app.deeplink

import app.feed.LinkBlockController
import app.feed.OptinNotifications
import app.feed.tapBeNotified
import app.pager.CoroutineLauncher
import app.pager.BaseScreen
import app.screens.MainScreen
import app.wishlist.WishListPresenter
import com.misavo.states.StatePersistenceManager
import app.state2.ConnectedConfState
import app.state2.RootState

/**
 * Runs one of several callbacks, chosen by [kind], against [target].
 *
 * Kinds whose target class stands nowhere in the tree are not written (a caller passing one gets
 * the ClassCastException of the fall-through branch): 3 the dynamic tab's screen (WEB: web screen on the
 * site's tab-bar URL, ECARD: e-card screen), 5 push an order screen, 6 basket summary, 7 wishlist refresh,
 * 10 product back, 14 opt-in toggle with its message and stored preference, 15 opt-in dismiss then onDone, 16 e-card message update then dismiss, 17 e-card add to
 * basket (tracking, Added event, coroutine), 18 e-card info link. Kinds 19 and
 * 20 were library lambdas merged here by R8 (Ktor formData / Url lazies); the library keeps its own.
 */
class UriFactoryTask(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // A leading "/" is always added: ["a", "b"] gives "/a/b", and an empty list gives "/".
            0 -> (target as SKUri).pathSegments.joinToString("/", "/")
            // The screen closes its dialog or bottom sheet (kinds 2 search, 4 profile, 9 return
            // detail, 11 sign-up).
            2, 4, 9, 11 -> {
                // Shown as a page (the sign-in screen as the welcome or from the account menu), it leaves its stack.
                (target as BaseScreen<*>).close()
                Unit
            }
            // The onboarding is over (OnboardingScreen's onDone on the main screen): the startup goes on, to a
            // pending deep link, else the welcome.
            1 -> {
                (target as MainScreen).handleStartup()
                Unit
            }
            8 -> {
                (target as WishListPresenter).loadNextPage()
                Unit
            }
            // The home page's notifications opt-in block (OptinNotifications): its "be notified" tap records that the
            // choice was presented (the home list then drops the block). The alert the moved branch showed first (its
            // OK ActionTask 18) stands in no file and stays aside in UriFactoryTaskMovedKinds.kt.
            12 -> {
                CoroutineLauncher.launch(target as OptinNotifications) { tapBeNotified() }
                Unit
            }
            // A home block's link to a product list that has sale categories (LinkBlockController): the tap
            // unfolds the categories, or folds them back.
            13 -> {
                (target as LinkBlockController).toggle()
                Unit
            }
            // A symbol of the customisation's symbols row was tapped: the target is the tap's
            // callback (app.customisation.SymbolSection hands itself to its onTap there).
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
                Unit
            }
            else -> {
                // Every kind not listed above, negatives included, falls through to this branch
                // (RootState passes 22 after its holder changed).
                val root = target as RootState
                val connectedState = root.connectedState
                val confState = root.confState
                // A connected conf state exists only when both the connected and the conf state
                // are present; otherwise null is set.
                val state = if (connectedState != null && confState != null) ConnectedConfState(root, connectedState, confState) else null
                root.connectedConfHolder.set(state)
                StatePersistenceManager.persist()
                Unit
            }
        }
    }
}
