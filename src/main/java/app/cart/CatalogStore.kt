/*
 * Loads catalog, single-product, availability and search data from the content API. It turns each
 * raw result into shop models using the country, region and currency read from confState when the
 * call is made. Fetching a single product also records it in a persisted, timestamped
 * recently-seen list, which lastSeenFlow exposes without the timestamps. A cached donation value
 * is filled by a DonationFetcher bound to this store, which reads the store's configuration API
 * and confState.
 */
package app.cart

import com.misavo.models.cart.Donation
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.Product
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import app.util.AppContainer
import app.state2.ConfState
import app.state2.RootState
import combinedata.BaseRepository
import kotlinx.coroutines.flow.map
import combinedata.CachePolicies
import app.cart.request.ConfigApi
import app.cart.request.ContentApi

class CatalogStore(
    key: String,
    rootState: RootState,
    val confState: ConfState,
) : BaseRepository(key) {
    companion object
    /**
     * The !! makes construction throw NullPointerException if AppContainer.instance has not been
     * set, so the container must exist before any CatalogStore is created.
     */
    val configServices: ConfigApi = AppContainer.instance!!.get(ConfigApi::class)
    val contentServices: ContentApi = AppContainer.instance!!.get(ContentApi::class)

    /**
     * Pairs each product with the millisecond time it was added, and addLastSeenProduct relies on
     * that time for its 24-hour cutoff.
     */
    private val lastSeenProducts = BaseRepository.PersistedValue<List<Pair<Product, Long>>>(
        key = "LAST_SEEN_PRODUCTS",
        serializer = ListSerializer(
            PairSerializer(
                Product.serializer(),
                Long.serializer(),
            ),
        ),
        initialValue = emptyList(),
    )
    /**
     * Drops the timestamps and keeps the stored newest-first order.
     */
    val lastSeenFlow = lastSeenProducts.flow.map { lastSeen ->
        lastSeen.map { (product, _) -> product }
    }
    /**
     * The fetcher is a DonationFetcher over this store, so it reads confState only when invoked.
     * The nullable serializer matches fetchDonation returning null when there is no push product.
     */
    val donationCache = BaseRepository.CachedValue(
        serialNameString = key,
        cachePolicies = CachePolicies.instance,
        fetcher = DonationFetcher(this)::fetchDonation,
        serializer = Donation.serializer().nullable,
    )

    /**
     * The catalog id is sent as the filters argument, and the region is looked up from the
     * configured country.
     */
    suspend fun fetchCatalog(catalogId: String): CatalogProducts {
        val data = confState
        return toShopCatalogProducts(
            globalEService = data.toGlobalEService(),
            catalogProducts = contentServices.getCatalogItemsWithFilters(
                country = data.country,
                filters = catalogId,
                region = data.confFeatures.getReferenceForCountry(data.country),
            ),
            initialDeliveryMode = data.country.isoCurrency,
        )
    }

    /**
     * After conversion the product is added to the recently-seen list, so each successful fetch
     * updates persisted state. If the request or the conversion throws, that step is skipped.
     */
    suspend fun fetchProduct(productId: String): Product {
        val data = confState
        return toShopProduct(
            globalEService = data.toGlobalEService(),
            product = contentServices.getCatalogItem(
                country = data.country,
                itemCode = productId,
                region = data.confFeatures.getReferenceForCountry(data.country),
            ),
            initialDeliveryMode = data.country.isoCurrency,
        ).also { addLastSeenProduct(it) }
    }

    suspend fun filterAvailableProducts(productIds: List<String>): List<Product> {
        val data = confState
        // Computed once and shared by every converted item instead of being rebuilt per product.
        val globalEService = data.toGlobalEService()
        // Items without a selected variant are dropped before conversion, so the result can be
        // shorter than productIds. This method passes data.currency as the delivery mode, while
        // the other fetches pass the country's isoCurrency.
        return contentServices.getCatalogItemsByIds(
            itemCodes = productIds,
            country = data.country,
            region = data.confFeatures.getReferenceForCountry(data.country),
        )
            .filter { it.selectedVariant != null }
            .map {
                toShopProduct(
                    globalEService = globalEService,
                    product = it,
                    initialDeliveryMode = data.currency,
                )
            }
    }

    /**
     * Keeps at most five recent products, newest first. Entries older than 24 hours (86400000 ms)
     * are dropped, and any earlier entry with the same link is removed, so re-adding a product moves
     * it to the front. Only the first medium of the selected variant is stored. Example: with B seen 1 hour ago and
     * A seen 25 hours ago, adding B stores only [B at now].
     */
    suspend fun addLastSeenProduct(product: Product) {
        val now = System.currentTimeMillis()
        // The new entry is prepended outside both filters, so they can never remove it, and
        // take(5) then keeps it plus at most four surviving older entries.
        lastSeenProducts.set(
            newValue = (listOf(
                product.copy(
                    selectedVariant = product.selectedVariant.copy(medias = product.selectedVariant.medias.take(1)),
                ) to now,
            ) + lastSeenProducts.get(null) // add this product at the beggining
                .filter { (_, time) ->
                    time + 86400000 > now
                }
                .filter { (seen, _) ->
                    seen.link != product.link
                }).take(
                n = 5,
            ),
        )
    }

    suspend fun searchProducts(query: String): List<Product> {
        val data = confState
        val globalEService = data.toGlobalEService()
        return contentServices.getProductDetail(
            country = data.country,
            filters = query,
            region = data.confFeatures.getReferenceForCountry(data.country),
        ).filter {
            // Results whose selected variant has no items are skipped before
            // conversion.
            it.selectedVariant.items.isNotEmpty()
        }.map {
            // Search results go through toSearchedShopProduct rather than toShopProduct, and they
            // are not added to the recently-seen list.
            toSearchedShopProduct(
                globalEService = globalEService,
                searchedProduct = it,
                initialDeliveryMode = data.country.isoCurrency,
            )
        }
    }
}
