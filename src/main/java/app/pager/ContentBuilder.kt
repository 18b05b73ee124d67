package app.pager

/** The merged callbacks of [CallbackDispatcher], under the name an order's e-card line (app.account.ReturnItemViewModel) builds its message's text by (kind 12). */
typealias ContentBuilder = CallbackDispatcher
