package app.home

import app.pager.BaseScreen
import app.screens.HomeScreen2

/**
 * Root-screen makers of the tab bar that the release build merged into one class: [kind] says which screen a tab
 * starts with (TabHost.TabItemFactory calls it once for the tab, and again each time the selected tab is tapped).
 * A kind nobody wrote yet throws.
 */
class HomeRederer(@JvmField val kind: Int) : () -> BaseScreen<*> {

    override fun invoke(): BaseScreen<*> = when (kind) {
        // MainScreen's home tab: the home page.
        14 -> HomeScreen2()
        else -> throw IllegalArgumentException("HomeRederer kind $kind")
    }
}
