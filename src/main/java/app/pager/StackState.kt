package app.pager

import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The view of a nested stack of screens ([ScopeResult.stack]): it shows the top screen of the stack in the frame
 * it is attached to (a tab's container) through a [ScreenBinder], as a [FragmentScreen]; the screens under it keep
 * their fragments, detached.
 */
class StackState : BaseItem<FrameLayout>(), StateHolder {

    /** The frame that shows the top screen. */
    private val frame = ScreenBinder(emptySet(), null)

    /** The screens of the stack (view side), bottom first. */
    var screens: List<BaseScreen3<*>> = emptyList()
        private set

    override fun setState(newVal: StateHolder.State) {
        @Suppress("UNCHECKED_CAST")
        screens = newVal.screens as List<BaseScreen3<*>>
        frame.selectedScreen.update(screens.lastOrNull())
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: FrameLayout): BindingHolder<*> =
        frame.createHolder(activity, fragment, binding)

    /** [attach] under the name the tab container calls it by. */
    fun createView(activity: HostActivity, parentFragment: Fragment?, parentView: FrameLayout): BindingHolder<*> =
        attach(activity, parentFragment, parentView)
}
