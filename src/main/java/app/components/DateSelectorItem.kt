package app.components

/**
 * The date selector row under the name its own callback (ReturnsScreenCallback kind 4) casts it to.
 */
typealias DateSelectorItem = SizeSelector
