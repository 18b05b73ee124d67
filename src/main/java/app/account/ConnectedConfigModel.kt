package app.account

import app.components.ActionBarVC
import app.components.TitledActionItem
import app.pager.TabbedPages
import app.pager.TabsProxy

/**
 * A page of tabs under an action bar (ScreenBase kind 0; its view is [ActionBarPagerPage], layout_action_bar_pager):
 * [configState] is the action bar titled [title], whose back (like the system's) leaves the page, and [tabs] the
 * labelled pages it shows. ScreenBase.release releases both with the page.
 */
class ConnectedConfigModel(title: String, pages: List<TabbedPages.Page>) : ScreenBase(0) {

    private val onBack = { dispatchBack(0) }

    @JvmField
    val configState = TitledActionItem(title, onBack)

    @JvmField
    val tabs = TabbedPages(ArrayList(pages))

    /** The page's view ([ActionBarPagerPage]), which runs the same back as the action bar. */
    override val proxy: ShippingRoute =
        ActionBarPagerPage(this, configState.dialogContent as ActionBarVC, tabs.proxy as TabsProxy).also {
            it.setBackListener(onBack)
        }
}
