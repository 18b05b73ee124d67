package handlers

/** The swipe of a basket's e-card row (kind 10: the line is removed; SwitchedFunction0's basket branch). */
typealias WishlistItemSecondaryAction = app.serialization.SwitchedFunction0
