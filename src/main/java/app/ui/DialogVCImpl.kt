package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.FragmentScreen
import app.pager.HostActivity

/**
 * The dialog of a screen ([DialogVC]): it has no view of its own; its holder ([DialogHolder]) opens the
 * [SkDialog] that shows [DialogVC.Shown.screen], and dismisses it when the state goes back to null.
 */
class DialogVCImpl : BaseItem<Unit>(), DialogVC {

    val stateData = LiveDataDelegate<DialogVC.Shown?>(null)

    override var state: DialogVC.Shown? by stateData

    /** Entering the screen again changes nothing in a dialog: the state decides what is shown. */
    override fun notifyDialog() {}

    /** Nothing is inflated: the dialog is a window of its own. */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) {
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingHolder<Unit> {
        val holder = DialogHolder(this, activity, fragment)
        holder.observe(stateData) { holder.show(it) }
        return holder
    }

    /** Holder of a [DialogVCImpl]: [current] is the state shown and the dialog that shows it, null when none. */
    class DialogHolder(
        override val proxy: DialogVCImpl,
        activity: HostActivity,
        fragment: Fragment?
    ) : BindingHolder<Unit>(proxy, activity, fragment, Unit) {

        var current: Pair<DialogVC.Shown, SkDialog>? = null

        /** The same state again keeps the dialog; another one closes the old dialog before it opens its own. */
        fun show(shown: DialogVC.Shown?) {
            if (shown == current?.first) return
            current?.second?.dismissAllowingStateLoss()
            current = null
            if (shown != null) {
                val screen = shown.screen as BaseScreen3<*>
                val dialog = SkDialog()
                dialog.arguments = android.os.Bundle().apply { putLong(FragmentScreen.ARG_VIEW_KEY, screen.viewKey) }
                dialog.isCancelable = shown.cancelable
                dialog.onDismissBlock = {
                    // Closed by the user: the logic's state goes back to null before its callback runs.
                    if (current?.second === dialog) {
                        current = null
                        proxy.state = null
                    }
                    shown.onDismiss?.invoke()
                }
                dialog.show(fragmentManager(), "SkDialog")
                current = shown to dialog
            }
        }

        /** The view is gone: the dialog it opened goes with it. */
        override fun release() {
            current?.second?.dismissAllowingStateLoss()
            current = null
            super.release()
        }
    }
}
