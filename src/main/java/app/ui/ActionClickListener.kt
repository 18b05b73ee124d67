package app.ui

import android.view.View

/**
 * Click listeners that the release build merged into one class: [kind] says which one runs.
 */
class ActionClickListener(@JvmField val kind: Int, @JvmField val action: Any?, @JvmField val target: Any?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The action button of a snackbar: the snackbar closes after the tap, so its controller forgets it.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (action as () -> Unit).invoke()
                (target as SnackbarController).activeSnackbar = null
            }
        }
    }
}
