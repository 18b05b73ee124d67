package app.handlers

/** The merged tap actions (kind, target) stand in app.cart; app/returns2's ReturnsHomeScreen imports them from here. */
typealias CartLookup = app.cart.CartLookup
