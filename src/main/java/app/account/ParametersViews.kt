package app.account

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.components.TitledActionItem
import app.deeplink.UriCallbackTask
import app.factory.UiFactory
import app.pager.RecyclerScreen
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.ui.AlertVC
import app.ui.InputAlertProxy

/*
 * The parameters page (ParametersScreen) under the names it calls its views by.
 */

/**
 * The parameters page's view (WishlistScreen2): its action bar [title], [actionBar] the alert, [emptyState] the
 * list, [list] the loader, [toolbarListener] the sign-out tap, in the view's order.
 */
internal fun UiFactory.createHeader(
    lifecycle: ParametersScreen,
    title: ActionBarContract,
    actionBar: AlertVC,
    emptyState: TransitionHost,
    list: VisibilityView,
    toolbarListener: UriCallbackTask,
): ParametersActions = WishlistScreen2(
    lifecycle, title as ActionBarVC, actionBar as InputAlertProxy, emptyState as RecyclerScreen,
    list as VisibleScreen, toolbarListener
)

/** The item's action bar, as the pages that take it as their title read it. */
internal val TitledActionItem.title: ActionBarContract get() = dialogContent
