/*
 * Binds one screen from a fixed set into a frame layout. selectedScreen holds the current screen,
 * and each FragmentScreenContainer created here observes it. A state change reported back through
 * onStateChanged updates selectedScreen in turn.
 */
package app.pager

import android.widget.FrameLayout
import app.livedata2.LiveDataDelegate

class ScreenBinder(val screens: Set<BaseScreen3<*>>, initialScreen: BaseScreen3<*>?) : BaseItem<FrameLayout>(), SheetCallback {

    val selectedScreen = LiveDataDelegate(initialScreen)

    override fun createHolder(activity: HostActivity, fragmentHost: androidx.fragment.app.Fragment?, binding: FrameLayout): BindingHolder<*> {
        val w = FragmentScreenContainer(this, activity, fragmentHost, binding, screens)
        w.observe(selectedScreen) {
            w.onStateChanged(it)
        }
        return w
    }

    override fun onStateChanged(state: StateMarker?) {
        selectedScreen.update(state as BaseScreen3<*>?)
    }
}
