/*
 * Holder for a tabbed view that keeps its pager and tab layout next to the owning TabsProxy.
 */
package app.pager

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class TabPageHolder(
    proxy: TabsProxy,
    activity: HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    view: View,
    val viewPager2: ViewPager2,
    val tabLayout: TabLayout
) : BindingHolder<View>(proxy, activity, fragment, view) {
    var tabLayoutMediator: com.google.android.material.tabs.TabLayoutMediator? = null
    /**
     * Same object as the holder's proxy, kept with the TabsProxy type so no cast is needed.
     */
    @JvmField
    val tabsProxy: TabsProxy = proxy
}
