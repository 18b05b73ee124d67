package app.handlers

import android.view.View
import app.screens.HomePresenter

/**
 * Visibility observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class VisibilityHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HomeScreen: the shop navigator shows while its flag is set.
            9 -> (target as HomePresenter).binding.shopNavigator.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE
            else -> throw IllegalArgumentException("VisibilityHandler kind $kind")
        }
    }
}
