/*
 * Pager item that keeps the selected page index and the page screens as observable values. Its
 * holder binds both to a ViewPager2 through dispatchers, and selectTab only writes the index,
 * leaving the holder's observer to react.
 */
package app.pager

import androidx.viewpager2.widget.ViewPager2
import app.ui.actions.ActionDispatcher
import app.livedata2.LiveDataDelegate
import app.dispatch2.UiCallbackDispatcher

class ScreenPager(initialScreens: ArrayList<BaseScreen3<*>>) : BaseItem<ViewPager2>(), TabSelector {
    val selectedPageIndexValue = LiveDataDelegate(0)
    var selectedPageIndex: Int by selectedPageIndexValue
    val screens = LiveDataDelegate<List<BaseScreen3<*>>>(initialScreens)

    /**
     * Starts every screen in the current list, not just the visible page.
     */
    override fun onStart() {
        screens.value.forEach { screen ->
            screen.onStart()
        }
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: androidx.fragment.app.Fragment?,
        binding: ViewPager2
    ): PagerScreen {
        val holder = PagerScreen(this, activity, fragment, binding)
        // state shared with the page change callback
        val callbackState = kotlin.jvm.internal.Ref.BooleanRef()
        val pageChangeCallback = PageChangeCallback(callbackState, holder)
        holder.pageChangeCallback = pageChangeCallback
        holder.viewPager.apply {
            this@apply.registerOnPageChangeCallback(pageChangeCallback)
            // Swiping is off, so users cannot change pages by dragging.
            isUserInputEnabled = false
        }

        holder.observe(selectedPageIndexValue, UiCallbackDispatcher(3, holder))
        holder.observe(screens, ActionDispatcher(2, holder))
        return holder
    }

    override fun selectTab(index: Int) {
        selectedPageIndex = index
    }
}
