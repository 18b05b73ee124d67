package app.pager

/** The pages a view shows in its content frame (the account tab's view): the ScreenStack UiFactory hands it. */
typealias ScreenContent = ScreenStack
