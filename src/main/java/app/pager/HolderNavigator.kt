package app.pager

import app.device.ActionHandler
import app.device.ExternalActionHandler

/**
 * A holder's external actions (toasts, clipboard, links opened outside the app) over its root view, under the name
 * the account's settings holder calls them by (ObserverDispatcher 15); a holder with its own navigator (BoxHolder)
 * keeps it.
 */
val BindingHolder<*>.navigator: ExternalActionHandler
    get() = ActionHandler(activity, fragment, rootView ?: activity.window.decorView)
