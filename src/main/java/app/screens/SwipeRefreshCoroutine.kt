/*
 * Refreshes the home screen's session, suspending until the refresh returns.
 */
package app.screens

internal suspend fun swipeRefresh(screen: HomeScreen2) {
    screen.store.session.refresh()
}
