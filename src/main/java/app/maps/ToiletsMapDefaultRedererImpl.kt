package app.maps

import app.account.AccountConnectedScreen
import app.account.MyWishlistScreenModel
import app.pager.BaseScreen
import com.misavo.states.getRootState

/**
 * Root-screen makers of the tab bar that the release build merged into one class: [kind] says which screen a tab
 * starts with. A kind nobody wrote yet throws.
 */
class ToiletsMapDefaultRedererImpl(@JvmField val kind: Int) : () -> BaseScreen<*> {

    override fun invoke(): BaseScreen<*> = when (kind) {
        // MainScreen's account tab: the account pages of the connected customer (first / orders / returns),
        // else the logged-out account menu with its wish list.
        10 -> getRootState().connectedConfState?.let { AccountConnectedScreen(it) } ?: MyWishlistScreenModel()
        else -> throw IllegalArgumentException("ToiletsMapDefaultRedererImpl kind $kind")
    }
}
