package api.oms

import app.screens.MainScreen
import app.screens.MainTab

/**
 * Actions without argument that the release build merged into one class: [kind] says which one runs.
 * 11: the orders list's "to the e-shop" button (OrdersScreen; its view's btnToEshop, shown while there is no
 * order): the main screen shows its shop tab.
 * A kind nobody wrote yet (26, the contact page's list callback) throws.
 */
class PositionSerializerFactory(private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            11 -> MainScreen.selectTab(MainTab.Shop)
            else -> throw IllegalArgumentException("PositionSerializerFactory kind $kind")
        }
    }
}
