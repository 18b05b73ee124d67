package factories

import app.checkout.DefaultProviders

/**
 * The app's merged provider of lazily built values (app.checkout.DefaultProviders) under the name checkout2.Basket
 * builds one of its lazies with (lazy(CommonProviders(23))): each call runs the provider's case for [kind].
 */
class CommonProviders(kind: Int) : () -> Any? by DefaultProviders(kind)
