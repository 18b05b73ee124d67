package app.pager

/** The value-changed callback of the four-argument toggle (UiFactory.createBooleanSwitchItem): the merged CallbackDispatcher. */
typealias ValueChangeListener = CallbackDispatcher
