package app.ui.actions

/** The merged callbacks of [ActionDispatcher], under the name an order's e-card line (app.account.ReturnItemViewModel) builds its sender's text by (kind 14). */
typealias ItemActionDispatcher = ActionDispatcher
