package app.actions

/**
 * The confirmation's donate tap (GivingItem builds ClickAction(14, item, onClick)): app.ui.ActionCallback(type, target,
 * args) under the name the item imports; its fall-through branch hands the item's chosen amount to onClick.
 */
typealias ClickAction = app.ui.ActionCallback
