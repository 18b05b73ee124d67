package app.device

import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.pager.HostActivity

/**
 * The system actions of a holder (link in the browser, toast, clipboard, as [ActionHandler]) plus the messages and
 * dialogs a page shows.
 */
class LinkActionsHelper(
    private val activity: HostActivity,
    fragment: Fragment?,
    root: View,
) : ExternalActionHandler by ActionHandler(activity, fragment, root) {

    /** A short message (a long one when [isLong]). */
    override fun showMessage(message: String, isLong: Boolean) =
        Toast.makeText(activity, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

    /** A dialog with [title] (none: no title) and [message]; [onDismiss] runs when it closes. */
    fun showDialog(title: String?, message: String, onDismiss: (() -> Unit)?) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }
}
