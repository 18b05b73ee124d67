package app.cart.request

import com.misavo.models.config.Country

/**
 * The "globale" query value of the cart and order calls: true for the countries served through
 * Global-e (deliveryType 2, the same rule as the Global-e prices of app/cart/GlobalEPrices.kt).
 */
internal fun isGlobale(country: Country): Boolean = country.deliveryType == 2
