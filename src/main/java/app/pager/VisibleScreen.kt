package app.pager

import app.network.SwitchedFunction1
import app.livedata2.LiveDataDelegate

import android.view.View

import androidx.fragment.app.Fragment

class VisibleScreen : BaseItem<View>(), VisibilityView {

    val mutableState = LiveDataDelegate<Boolean>(false)

    /** Whether the view shows; it starts false. */
    val visible: Boolean
        get() = mutableState.data

    /** Goes through mutableState, so the observing holder shows or hides its view. */
    override fun setVisible(visible: Boolean) {
        mutableState.setValue(visible)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.observe(mutableState, SwitchedFunction1(2, holder))
        return holder
    }
}
