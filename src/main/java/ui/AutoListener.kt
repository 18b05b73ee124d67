package ui

import android.view.View
import app.pager.TabHost.TabVisibility
import app.pager.TabPageHolder

/**
 * Observers that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class AutoListener(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // TabsProxy: the tab bar shows, hides, or (Automatic) shows only when there is more than one tab.
            1 -> {
                val holder = target as TabPageHolder
                val shown = when (value as TabVisibility) {
                    TabVisibility.Visible -> true
                    TabVisibility.Gone -> false
                    TabVisibility.Automatic -> holder.tabLayout.tabCount > 1
                }
                holder.tabLayout.visibility = if (shown) View.VISIBLE else View.GONE
            }
            else -> throw IllegalArgumentException("AutoListener kind $kind")
        }
    }
}
