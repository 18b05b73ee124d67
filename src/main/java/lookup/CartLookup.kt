package lookup

/** The screens' merged taps (app.cart.CartLookup), where the gift step imports them from (kind 24: its back arrow). */
typealias CartLookup = app.cart.CartLookup
