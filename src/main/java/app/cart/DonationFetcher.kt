package app.cart

import com.misavo.models.cart.Donation

class DonationFetcher(
    private val store: CatalogStore,
) {

    suspend fun fetchDonation(): Donation? {
        // Only the first push product becomes the donation. An empty list yields null.
        return store.configServices.getPushProducts(
            countryIso = store.confState.country,
        ).firstOrNull()?.let {
            CartHelper.toDonation(
                l10nDonation = it,
                globalEService = store.confState.toGlobalEService(),
                currency = store.confState.country.isoCurrency,
            )
        }
    }
}
