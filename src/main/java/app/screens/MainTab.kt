package app.screens

/**
 * The tabs of the main screen that a link or a screen can ask for through [MainScreen.selectTab]
 * (handled by ObserverDispatcher kind 11).
 */
enum class MainTab {
    Home,
    Shop,
    Favorites,
    Account,
}
