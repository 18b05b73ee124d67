/*
 * Keeps the popup state in one observable value and creates PopupHolder instances that observe it.
 * show only writes that value; each holder's observer, kind 6 of ActionHandler, handles the
 * change.
 */
package app.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

class WindowPopupProxy : BaseItem<Unit>(), PopupVC {
    val state: LiveDataDelegate<PopupVC.Shown?> = LiveDataDelegate(null)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Unit
    ): BindingHolder<Unit> {

        val holder = PopupHolder(
            this,
            activity,
            fragment,
            binding
        )

        // Sets the holder's size fields to WRAP_CONTENT instead of their default 0 before any
        // state is observed.
        holder.width = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.height = ViewGroup.LayoutParams.WRAP_CONTENT

        holder.observe(
            state,
            ActionHandler(6, holder)
        )

        return holder
    }

    override fun show(shown: PopupVC.Shown?) {
        state.value = shown
    }
}
