package app.util

/** A screen's merged tap (callbacks.ClickListener), where the gift step's view imports it from. */
typealias ClickListener = callbacks.ClickListener
