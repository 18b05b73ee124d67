package app.listener

/** The merged taps of the screens (kind, target) under the name the orders list's rows import them by. */
typealias ClickListener = Sd.n_2
