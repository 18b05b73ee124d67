package app.pager

/*
 * Members the merged callbacks of this package (ObserverDispatcher) call under other names, each joined to the
 * member that does the work.
 */

/** The sign-in page's web view logic (ConnectionWeb.webViewConfig), which ObserverDispatcher reloads. */
val connection.ConnectionWeb.webView: WebViewController3
    get() = webViewConfig

/**
 * A personal-infos field's keyboard action (ObserverDispatcher 19: the first name's Done): the form checks its fields
 * again, so that its save button follows what was typed. The plainest working form (a guess: what the release build
 * ran here stands in no file); not the page's refresh(transition), which closes it.
 */
fun app.account.PersonalInfosViewModel.refresh() = updateSaveEnabled()
