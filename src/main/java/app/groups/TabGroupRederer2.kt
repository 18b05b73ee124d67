package app.groups

import app.pager.BaseScreen
import app.screens.ProductScreenModel

/**
 * Root-screen makers of the tab bar that the release build merged into one class: [kind] says which screen a tab
 * starts with (TabHost.TabItemFactory calls it once for the tab, and again each time the selected tab is tapped).
 * A kind nobody wrote yet throws.
 */
class TabGroupRederer2(@JvmField val kind: Int) : () -> BaseScreen<*> {

    override fun invoke(): BaseScreen<*> = when (kind) {
        // MainScreen's shop tab: the e-shop page (search, sale categories, articles).
        10 -> ProductScreenModel()
        else -> throw IllegalArgumentException("TabGroupRederer2 kind $kind")
    }
}
