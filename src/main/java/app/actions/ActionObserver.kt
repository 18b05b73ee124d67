package app.actions

import android.view.View
import app.screens.HomePresenter

/**
 * Observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class ActionObserver(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HomeScreen: the pushes list shows while its flag is set.
            14 -> (target as HomePresenter).binding.pushes.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE
            else -> throw IllegalArgumentException("ActionObserver kind $kind")
        }
    }
}
