package app.pager

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Sets up each tab of a [TabPageHolder] from its [TabHost.TabConfig] (the title of a titled tab, a hidden tab gone),
 * and lets a touch on a tab select its page ([TabTouchListener]).
 */
class TabConfigAdapter(val pages: List<*>, val holder: TabPageHolder) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val config = pages.getOrNull(position)
        if (config is TabHost.TabConfig.TitledTab) tab.text = config.title
        tab.view.visibility = if (config is TabHost.TabConfig.HiddenTab) View.GONE else View.VISIBLE
        tab.view.setOnTouchListener(TabTouchListener(tab, holder))
    }
}
