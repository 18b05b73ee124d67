package app.dispatch

import android.view.View

/**
 * Focus listeners that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class FocusDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnFocusChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            // BaseTextInput: the item's focus callback learns whether the field has the focus.
            2 -> (target as (Boolean) -> Unit)(hasFocus)
            else -> throw IllegalArgumentException("FocusDispatcher kind $kind")
        }
    }
}
