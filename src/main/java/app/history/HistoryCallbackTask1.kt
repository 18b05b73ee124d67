package app.history

import app.screens.MainScreen
import app.screens.MainTab
import app.wishlist.WishListPresenter
import com.misavo.states.getRootState

/**
 * Tap callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class HistoryCallbackTask1(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // MainScreen's centre item (favorites): the customer's wish list opens over the tabs; with nobody
            // connected the account tab shows (its logged-out menu leads to the sign-in and the wish list).
            2 -> {
                val connectedConf = getRootState().connectedConfState
                if (connectedConf != null) {
                    (target as MainScreen).pushScreen(WishListPresenter(connectedConf))
                } else {
                    MainScreen.selectTab(MainTab.Account)
                }
            }
            else -> throw IllegalArgumentException("HistoryCallbackTask1 kind $kind")
        }
    }
}
