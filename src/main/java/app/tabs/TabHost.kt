/*
 * Builds a tab bar over TabItems, each of which may own a TabScreen with its own screen stack.
 * Construction wires click handlers and selects the first tab. Only then does it create the
 * navigator from the selection group's proxy and every tab's content. Selecting a tab restyles all
 * tabs and tells the ScreenGroup which tab navigator is active.
 */
package app.tabs

import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.ScreenGroup
import app.screens.LabeledToggle
import view.FactoryLocator

class TabHost(
    private vararg val tabs: TabItem
) : CoroutineLauncher<Any?>() {
    object TabItemFactory {
        /**
         * rootScreen is called once for the holder's initial screen and again on each root action,
         * so every reset pushes a new instance.
         */
        fun create(tab: LabeledToggle, rootScreen: () -> BaseScreen<*>): TabItem {
            val screenHolder = TabScreen(rootScreen())
            return TabItem(
                tab = tab,
                screenHolder = screenHolder,
                rootScreenAction = {
                    screenHolder.screenStack.push(rootScreen(), null)
                }
            )
        }
    }

    class TabItem(
        val tab: LabeledToggle,
        val screenHolder: TabScreen?,
        val rootScreenAction: (() -> Unit)?
    )

    override val proxy: TabsNavigator
    private var selectedTab: TabItem? = null

    internal val selection = ScreenGroup(
        tabs.mapNotNull { it.screenHolder }.toSet()
    )

    init {
        // first() throws NoSuchElementException when no tabs were passed.
        val initialTab = tabs.first()
        tabs.forEach { tabItem ->
            if (tabItem.screenHolder != null) {
                // clicking the selected tab runs its root screen action, any other tab gets selected
                tabItem.tab.onClick = {
                    if (selectedTab == tabItem) {
                        tabItem.rootScreenAction?.invoke()
                    } else {
                        selectTab(tabItem)
                    }
                }
            }
        }
        selectTab(initialTab)
        proxy = FactoryLocator.factory.createNavigator(
            selection.proxy,
            contents = tabs.map { it.tab.content }
        )
    }

    fun selectTab(tab: TabItem?) {
        selectedTab = tab
        for (tabItem in tabs) {
            tabItem.tab.run {
                val tabSelected = tabItem == tab

                // The selected tab uses leadingIcon and selectedColor when they are set and
                // otherwise falls back to the unselected values; unselected tabs always use those.
                content.showBanner(
                    if (tabSelected) leadingIcon ?: trailingIcon else trailingIcon
                )
                content.showMessage2(
                    if (tabSelected) selectedColor ?: unSelectedColor else unSelectedColor
                )
            }
        }
        selection.proxy.onStateChanged(tab?.screenHolder?.navigator)
    }
}
