/*
 * Tab item that owns the tab configurations and their visibility as observable values and drives a
 * ScreenPager. Building its holder finds the pager and tab layout by tag, attaches the pager, and
 * binds both values through dispatchers; onStart is passed on to the pager.
 */
package app.pager

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import app.pager.TabHost.TabConfig
import app.pager.TabHost.TabVisibility

import com.google.android.material.tabs.TabLayout
import app.livedata2.LiveDataDelegate
import ui.AutoListener

class TabsProxy(
    val pager: ScreenPager,
    initialTabConfigs: ArrayList<TabConfig>,
    initialTabsVisibility: TabVisibility
) : BaseItem<View>(), TabHost {
    val tabConfigs = LiveDataDelegate(initialTabConfigs as List<TabConfig>)
    val tabsVisibility = LiveDataDelegate(initialTabsVisibility)


    override fun createHolder(
        activity: HostActivity,
        fragment: androidx.fragment.app.Fragment?,
        binding: View
    ): BindingHolder<View> {
        // Both tags must exist in the inflated view; a missing one throws at the !! below.
        val viewSwitcher = binding.findViewWithTag<ViewPager2>("sk_view_pager2")
        val tabLayout = binding.findViewWithTag<TabLayout>("sk_tab_layout")
        val holder = TabPageHolder(this, activity, fragment, binding, viewSwitcher!!, tabLayout!!)
        pager.attach(activity, fragment, viewSwitcher)


        holder.observe(tabConfigs, ObserverDispatcher(2, holder))
        holder.observe(tabsVisibility, AutoListener(1, holder))
        return holder
    }

    override fun onStart() {
        pager.onStart()
    }
}
