package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.ActionDispatcher
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/**
 * The bottom sheet of a screen: [showPopup] shows a screen in it (an [app.pager.SkBottomSheetDialog]), null closes
 * it. It has no view of its own; its holder ([PopupScreenView]) opens and dismisses the dialog.
 */
class BottomSheet : BaseItem<Unit>(), PopupScreenVC {

    val state = LiveDataDelegate<PopupScreenVC.Shown?>(null)

    override fun showPopup(shown: PopupScreenVC.Shown?) {
        state.setValue(shown)
    }

    /** Nothing is inflated: the sheet is a dialog. */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) {
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingHolder<Unit> {
        val holder = PopupScreenView(this, activity, fragment)
        holder.observe(state, ActionDispatcher(4, holder))
        return holder
    }
}
