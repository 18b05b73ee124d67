/*
 * Builds a tab host from a list of pages. Their screens go into one ScreenStack, each page yields
 * a titled tab config, and ViewFactory creates the tabs over the stack's proxy, starting visible.
 * Releasing it releases the stack.
 */
package app.pager

import app.pager.TabHost.TabConfig
import app.pager.TabHost.TabConfig.TitledTab
import app.pager.TabHost.TabVisibility
import view.ViewFactory
import java.util.ArrayList

class TabbedPages(initialPages: ArrayList<Page>) : CoroutineLauncher<TabHost>() {

    val tabsHost: TabHost
    val pageState: ScreenStack
    val pages: List<Page>

    init {
        val initialTabsVisibility = TabVisibility.Visible


        // Screens keep the pages' order, so tab i and screen i match.
        val initialScreens = ArrayList(initialPages.map { it.screen })

        pageState = ScreenStack(initialScreens)

        pages = initialPages
        val data: MutableList<TabConfig> = ArrayList()
        // Only LabelledPage is accepted; a TabPlaceholder or any other Page throws
        // NoWhenBranchMatchedException and the whole construction fails.
        for (item in initialPages) {
            when (item) {
                is LabelledPage -> {
                    data.add(TitledTab(item.label))
                }

                is TabPlaceholder -> {
                    throw NoWhenBranchMatchedException()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        tabsHost = ViewFactory.getInstance().createTabs(pageState.proxy, data, initialTabsVisibility)
    }


    abstract class Page(val screen: BaseScreen<*>) {
    }

    class TabPlaceholder(screen: BaseScreen<*>) : Page(screen)

    class LabelledPage(screen: BaseScreen<*>, val label: String) : Page(screen)

    override val proxy: TabHost
        get() = tabsHost

    override fun release() {
        pageState.release()
    }
}
