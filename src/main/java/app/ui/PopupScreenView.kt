package app.ui

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.SkBottomSheetDialog

/** Holder of a [BottomSheet]: [current] is the screen shown and the dialog that shows it, null when none. */
class PopupScreenView(
    override val proxy: BottomSheet,
    activity: HostActivity,
    fragment: Fragment?
) : BindingHolder<Unit>(proxy, activity, fragment, Unit) {

    var current: Current? = null

    data class Current(val shown: PopupScreenVC.Shown, val dialog: SkBottomSheetDialog)

    /** The view is gone: the sheet it opened goes with it. */
    override fun release() {
        current?.dialog?.dismissAllowingStateLoss()
        current = null
        super.release()
    }
}
