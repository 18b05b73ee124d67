/*
 * Holds per-view alert data for an InputAlertProxy: the shown state paired with its AlertDialog,
 * an active flag and the input field, starting null or false.
 */
package app.ui

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity

class InputAlertView(
    override val proxy: InputAlertProxy,
    activity: HostActivity,
    fragmentActivityTracker: Fragment?
) : BindingHolder<Unit>(proxy, activity, fragmentActivityTracker, Unit) {

    var alertState: State? = null
    var active: Boolean = false
    var editText: EditText? = null

    /**
     * Keeps the Shown that a dialog was built for together with that dialog.
     */
    data class State(
        val state: AlertVC.Shown,
        val alert: AlertDialog
    )
}
