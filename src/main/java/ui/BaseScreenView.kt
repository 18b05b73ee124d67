package ui

/** The screen view the basket casts its promo codes view to (its back action: setBackAction). */
typealias BaseScreenView = app.pager.BaseScreen3<*>
