/*
 * Holder for a window popup that keeps the current PopupVC.Shown with its PopupWindow, an image
 * view and the popup's width and height.
 */
package app.ui

import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

class PopupHolder(
    item: BaseItem<*>,
    activity: HostActivity,
    fragmentActivityTracker: Fragment?,
    binding: Unit
) : BindingHolder<Unit>(item, activity, fragmentActivityTracker, binding) {

    var state: State? = null
    var imageView: ImageView? = null
    /**
     * WindowPopupProxy sets both to WRAP_CONTENT right after construction, so 0 is only seen
     * before that.
     */
    var height: Int = 0
    var width: Int = 0

    data class State(
        val state: PopupVC.Shown,
        val popup: PopupWindow
    )
}
