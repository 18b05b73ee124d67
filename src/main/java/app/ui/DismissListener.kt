/*
 * Clears the alert state when its dialog is dismissed, but only if that state is still the one
 * this listener was made for.
 */
package app.ui

import android.content.DialogInterface

class DismissListener(val view: InputAlertView, val state: AlertVC.Shown) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        val component = view.proxy
        if (component.state.value == state) {
            component.setState(null)
        }
    }
}
