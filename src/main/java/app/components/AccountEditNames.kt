package app.components

/* The kit's items under the names the personal information form's view (app/account/AccountEditScreen) takes them by. */

/** The form's action bar. */
typealias AccountEditActionBarScreen = ActionBarVC

/** The form's gender choice. */
typealias AccountEditBooleanItem = BooleanSwitchItem
