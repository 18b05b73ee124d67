package app.pager

import app.network.SwitchedFunction1
import app.livedata2.LiveDataDelegate

import android.view.View

import androidx.fragment.app.Fragment

class VisibleScreen : BaseItem<View>(), VisibilityView {

    val mutableState = LiveDataDelegate<Boolean>(false)

    /**
     * Reads and writes go through mutableState, so setting visible updates the observing proxy. It
     * starts false.
     */
    override var visible: Boolean by mutableState

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
        val proxy = MapPresenterProxy(this, activity, fragment, binding)
        proxy.observe(mutableState, SwitchedFunction1(2, proxy))
        return proxy
    }
}
