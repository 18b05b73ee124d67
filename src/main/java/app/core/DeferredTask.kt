/*
 * Runs a deferred action chosen by location; only location 2 does work, showing the soft keyboard
 * for the EditText in errorBinding via the context of the BindingHolder in promise.
 */
package app.core

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.pager.BindingHolder

/** Runs one of several deferred actions, selected by [location], on [promise] and [errorBinding]. */
class DeferredTask(
    @JvmField val location: Int,
    @JvmField val promise: Any?,
    @JvmField val errorBinding: Any?
) : Runnable {

    override fun run() {
        var inputMethodManager: InputMethodManager? = null
        when (location) {
            2 -> {
                // Both casts throw if the fields are null or hold other types.
                val systemService = (promise as BindingHolder<*>).context.getSystemService("input_method")
                // Any other service result leaves inputMethodManager null, so the safe call below
                // skips showing the keyboard.
                if (systemService is InputMethodManager) {
                    inputMethodManager = systemService
                }
                inputMethodManager?.showSoftInput(
                    errorBinding as EditText,
                    1 // InputMethodManager.SHOW_IMPLICIT
                )
            }
            else -> throw IllegalArgumentException("DeferredTask has no location $location")
        }
    }
}
