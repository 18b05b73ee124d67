package app.misc

import com.google.android.material.textfield.TextInputLayout

/** Helpers of the form fields (one home for the names the callers import from app.misc, ui, views and textinput). */
object TextInputLayoutUtils {
    /** Clears the field's error and the room it takes under the field. */
    @JvmStatic
    fun hideError(layout: TextInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }
}
