package app.toggles

import android.view.View
import app.screens.HomePresenter

/**
 * Visibility-flag observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class ToggleObserver(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HomeScreen: the line telling that the search found nothing (the empty-state view).
            12 -> (target as HomePresenter).binding.emptyStateBinding.root.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE
            else -> throw IllegalArgumentException("ToggleObserver kind $kind")
        }
    }
}
