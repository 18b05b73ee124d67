package app.feed

/**
 * UiFactory's name for the product card block (createProductCardBlock): the card item of this package.
 */
typealias ProductCardBlock = ProductCardItem
