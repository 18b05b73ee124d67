package app.components

/** The progress button's action as its animation listener names it (Callback(onClick), Retry, Dismiss). */
typealias ButtonState = ScreenView.Action2
