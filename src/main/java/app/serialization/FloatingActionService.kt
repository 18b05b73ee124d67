package app.serialization

/**
 * The merged callbacks of CallbackTask under the name the orders list's rows use for their tracking button
 * (kind 5: the tracking page opens in the app's web view).
 */
typealias FloatingActionService = CallbackTask
