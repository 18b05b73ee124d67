package app.dispatch2

/** The value-changed callback of the three-argument toggle (UiFactory.createRadioToggleItem): the merged ActionHandler. */
typealias ValueChangedHandler = ActionHandler
