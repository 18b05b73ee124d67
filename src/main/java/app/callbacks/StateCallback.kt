package app.callbacks

import app.account.WishlistScreen
import kotlinx.coroutines.launch

/**
 * Taps that the release build merged into one class: [kind] says which one runs on [target]. Kind 4: the account's
 * wish-list page's pull to refresh (WishlistScreen): its store reloads the stock alerts and the wish list.
 */
class StateCallback(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            4 -> {
                val screen = target as WishlistScreen
                screen.launch { screen.store.submitCartRequest() }
            }
            else -> throw IllegalArgumentException("StateCallback kind $kind")
        }
    }
}
