package providers

import app.checkout.DefaultProviders

/**
 * The app's merged provider of lazily built values (app.checkout.DefaultProviders) under the name checkout2.Basket
 * builds one of its lazies with (lazy(SharedProviders(22))): each call runs the provider's case for [kind].
 */
class SharedProviders(kind: Int) : () -> Any? by DefaultProviders(kind)
