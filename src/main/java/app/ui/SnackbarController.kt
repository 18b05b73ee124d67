package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Holder of a snackbar item ([SnackBar]) over the view it is attached to ([anchor]); [activeSnackbar] is the message showing and its
 * snackbar, null when none (app.pager.CallbackDispatcher kind 5 shows and dismisses them).
 */
class SnackbarController(
    proxy: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    view: View
) : BindingHolder<View>(proxy, activity, fragment, view) {

    val anchor: Lazy<View> = lazyOf(view)

    var activeSnackbar: ActiveSnackbar? = null

    data class ActiveSnackbar(val message: SnackbarModel.SnackbarMessage, val snackbar: Snackbar)

    /** The view is gone: so is the snackbar it showed. */
    override fun release() {
        activeSnackbar?.snackbar?.dismiss()
        activeSnackbar = null
        super.release()
    }
}
