package app.account

/*
 * The account pages' parts under the names their callers use (s7b).
 */

/** The site's URLs, under the name the settings page (ParametersScreen) collects them by. */
val UserNameLoader.dispatcher: combinedata.Flow2 get() = userScope

/**
 * The account menu's "view" entry (AccountMenuItems.createViewItem): the first of the page's two system requests
 * (ListPageDelegate: onSuspend -> ActionDispatcher 10 -> the notification settings; the "open" entry's is the store
 * page), joined by their order.
 */
fun AccountScreenActions.open() = onSuspend()

/**
 * The signed-in account's first tab ("My account", AccountConnectedScreen): the account menu page (MyWishlistScreenModel:
 * its profile row, the site's pages, contact, terms, privacy), the one account menu page of the tree (joined by its
 * place; [connectedConfState] is the tab bar's signed-in state, which the menu page reads from the root state itself).
 */
@Suppress("UNUSED_PARAMETER")
fun CalendarDayHolder(connectedConfState: app.state2.ConnectedConfState2): app.pager.BaseScreen<*> = MyWishlistScreenModel()

/** The UI factory, under the name the signed-in account page asks it for its tabs by. */
val app.factory.ServiceLocator.activity: app.factory.UiFactory get() = uiFactory

/** The signed-in account page's tabs (AccountPagerItem) over its tab host. */
fun app.factory.UiFactory.createTabs(screen: AccountConnectedScreen, tabs: app.pager.TabHost): AccountPagerItem =
    createMyInvitationsScreen(screen, tabs as app.pager.TabsProxy)
