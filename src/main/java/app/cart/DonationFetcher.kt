/*
 * Turns the first push product for the store's configured country into a shop Donation, and
 * returns null when the configuration API returns none.
 */
package app.cart

import com.misavo.models.cart.Donation

class DonationFetcher(
    private val store: CatalogStore,
) {

    suspend fun fetchDonation(): Donation? {
        return store.configServices.getPushProducts(
            country = store.confState.country,
        ).firstOrNull()?.toShopDonation(
            initialDeliveryMode = store.confState.country.isoCurrency,
            globalEService = store.confState.toGlobalEService(),
        )
    }
}
