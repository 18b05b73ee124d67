package app.pager

/*
 * Members the merged callbacks of this package (ObserverDispatcher) call under other names, each joined to the
 * member that does the work.
 */

/** The sign-in page's web view logic (ConnectionWeb.webViewConfig), which ObserverDispatcher reloads. */
val connection.ConnectionWeb.webView: WebViewController3
    get() = webViewConfig

/** The personal-infos page's refresh with no transition (ObserverDispatcher 19: a field's action key). */
fun app.account.PersonalInfosViewModel.refresh() = refresh(null)
