package app.ui

/** The view side of a screen's dialog, as the views that attach it name it (DynamicButton). */
typealias DialogView = DialogVCImpl

/** The same, as the address form's view names it (EditAddressScreen). */
typealias ScreenDialog = DialogVCImpl
