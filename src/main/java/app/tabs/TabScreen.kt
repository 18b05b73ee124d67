/*
 * Holds one tab's screen stack, seeded with the initial screen, and exposes a factory-made
 * navigator over it that is told the back stack's screen count.
 */
package app.tabs

import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.ScopeResult
import view.FactoryLocator

class TabScreen(initialScreen: BaseScreen<*>) : BaseScreen<SettingsCache>() {
    val screenStack = ScopeResult()
    override val proxy get() = navigator
    val navigator: SettingsCache =
        FactoryLocator.factory.create(this, screenStack.stack)

    init {
        screenStack.push(initialScreen, null)
        (navigator as BaseScreen3<*>).setOnStackChanged { screenStack.backStack.screens.size }
    }
}
