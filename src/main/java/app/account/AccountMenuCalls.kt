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
