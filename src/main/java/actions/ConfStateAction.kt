package actions

/**
 * The gift step's action-bar icon (GiftStep builds ConfStateAction(connectedConfState, 1)): the checkout's help tap,
 * app.screens.NavigateAction(session, kind) under the name the step imports (kind 1 opens the account form, as the
 * packaging step's error banner does).
 */
typealias ConfStateAction = app.screens.NavigateAction
