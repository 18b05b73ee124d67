package app.common

/** A tap on the order summary's mail button (checkout2.OrderSummaryScreen hands it on to the help section). */
typealias ClickListener = () -> Unit
