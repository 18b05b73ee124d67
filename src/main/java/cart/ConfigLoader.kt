package cart

/**
 * The promo codes list's empty row under the name the merged lazy values build it by (app.lookbook.LazyInitializer
 * kind 23: checkout2.PromoCodesViewModel's lazy row): the argument-less item of this package, [LayoutItem].
 */
typealias ConfigLoader = LayoutItem
