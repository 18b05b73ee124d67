package app.dispatch

/** The product page's pull-to-refresh as UiFactory.createProductView names it: ProductDetailViewModel reloads the product. */
typealias DispatchAction = () -> Unit
