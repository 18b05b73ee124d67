package screens.shop

/*
 * The product page's view and holder under the names the callbacks that serve them use: the view
 * item (ProductDetailScreen, made by UiFactory.createProductView) is MainViewModel to its holder
 * DocumentScreen, and the merged callbacks ProductDetailScreen hands its holder to (ActionDispatcher
 * kind 0, VariationsLambda, ProductSizeLambda) take that holder as GlobalEImpl.
 */

typealias MainViewModel = ProductDetailScreen

typealias GlobalEImpl = DocumentScreen
