package app.deeplink

import screens.shop.CustomizeProductVM

/**
 * The close button of the customisation screen's header (kind 16): the screen is dismissed when shown as a dialog or
 * bottom sheet, else it leaves its stack.
 */
class HeaderAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            16 -> {
                val screen = target as CustomizeProductVM
                if (screen.dialog != null || screen.bottomSheet != null) screen.dismiss() else screen.popBackTo(null)
            }
            else -> throw IllegalArgumentException("HeaderAction kind $kind")
        }
    }
}
