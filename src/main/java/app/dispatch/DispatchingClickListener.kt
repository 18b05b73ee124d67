package app.dispatch

import android.view.View

/**
 * Click listener shared by several screens; [kind] picks the handler that runs for [target].
 *
 * Only the app's own kind is written here. The other kinds were library click listeners merged
 * into this class by R8, which the libraries keep for themselves: 0 the Adyen card form reset,
 * 1 a selection dialog, 3 Batch, 4-7 the consent SDK's fragments, and the fall-through the Adyen
 * drop-in.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The row's tap callback runs with no argument.
            2 -> (target as Function0<*>).invoke()
        }
    }
}
