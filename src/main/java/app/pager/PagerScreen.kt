/*
 * Binds a ViewPager2 for a ScreenPager proxy and keeps its page list along with one page-change
 * callback that has to come off the pager when the holder ends.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class PagerScreen(
    override val proxy: ScreenPager,
    activity: HostActivity,
    fragment: Fragment?,
    viewPager2: ViewPager2
) : BindingHolder<ViewPager2>(proxy, activity, fragment, viewPager2) {

    /**
     * Null until a callback is assigned, and then the removal paths below skip the pager call.
     */
    var pageChangeCallback: PageChangeCallback? = null
    val viewPager: ViewPager2 = viewPager2
    /**
     * Starts empty, so code that reads it must handle no pages.
     */
    var pages: List<BaseScreen3<*>> = emptyList()

    /**
     * The page callback is removed on lifecycle destroy or on release, whichever comes first.
     * Nulling the field makes the second removal a no-op.
     */
    init {
        lifecycleHolder.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pageChangeCallback?.let {
                    viewPager.unregisterOnPageChangeCallback(it)
                    pageChangeCallback = null
                }
            }
        })
    }

    override fun release() {
        // The base release runs before the callback is removed, and a later onDestroy finds null
        // and does nothing.
        super.release()
        pageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
            pageChangeCallback = null
        }
    }
}
