package app.cart

import com.misavo.models.cart.Donation
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.Product
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import app.util.AppContainer
import app.state2.ConfState
import app.state2.RootState
import combinedata.BaseRepository
import combinedata.FlowBuilder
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
     * These throw if the Koin container is not set, because koin is forced non-null.
     */
    val configServices: ConfigApi = AppContainer.instance!!.get(ConfigApi::class)
    val contentServices: ContentApi = AppContainer.instance!!.get(ContentApi::class)

    /**
     * Persisted list of pairs of a product and the time it was seen, in epoch milliseconds. It
     * starts empty.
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
     * Exposes the stored products in stored order, newest first, without their timestamps.
     */
    val lastSeenFlow = FlowBuilder.map(lastSeenProducts) { lastSeen ->
        lastSeen.map { (product, _) -> product }
    }
    /**
     * The donation is loaded through DonationFetcher and cached under this store's key.
     */
    val donationCache = BaseRepository.CachedValue(
        serialNameString = key,
        cachePolicies = CachePolicies.instance,
        fetcher = DonationFetcher(this)::fetchDonation,
        serializer = Donation.serializer(),
    )

    suspend fun fetchCatalog(catalogId: String): CatalogProducts {
        val data = confState
        return CartHelper.toShopCatalogProducts(
            globalEService = data.toGlobalEService(),
            products = contentServices.getCatalogItemsWithFilters(
                countryIso = data.country,
                catalogId = catalogId,
                langIso = data.confFeatures.getLanguage(data.country),
            ),
            currency = data.country.isoCurrency,
        )
    }

    suspend fun fetchProduct(productId: String): Product {
        val data = confState
        return CartHelper.toShopProductOrDefault(
            globalEService = data.toGlobalEService(),
            l10nProduct = contentServices.getProductDetail(
                countryIso = data.country,
                productId = productId,
                langIso = data.confFeatures.getLanguage(data.country),
            ),
            currency = data.country.isoCurrency,
            addLastSeen = true,
        )
    }

    suspend fun filterAvailableProducts(productIds: List<String>): List<Product> {
        val data = confState
        val globalEService = data.toGlobalEService()
        // Products without a variant are dropped before conversion.
        return contentServices.getProducts(
            productIds = productIds,
            countryIso = data.country,
            langIso = data.confFeatures.getLanguage(data.country),
        )
            .filter { it.variant != null }
            .map {
                CartHelper.toShopProductOrDefault(
                    globalEService = globalEService,
                    l10nProduct = it,
                    currency = data.currency,
                    addLastSeen = true,
                )
            }
    }

    /**
     * Keeps at most five recent products, newest first. Entries older than 24 hours (86400000 ms)
     * are dropped, and any earlier entry with the same id is removed, so re-adding a product moves
     * it to the front. Only the first variant image is stored. Example: with B seen 1 hour ago and
     * A seen 25 hours ago, adding B stores only [B at now].
     */
    suspend fun addLastSeenProduct(product: Product) {
        val now = System.currentTimeMillis()
        lastSeenProducts.set(
            value = (listOf(
                product.copy(
                    variant = product.variant.copy(images = product.variant.images.take(1)),
                ) to now,
            ) + lastSeenProducts.get(null) // add this product at the beggining
                .filter { (_, time) ->
                    time + 86400000 > now
                }
                .filter { (seen, _) ->
                    seen.id != product.id
                }).take(
                n = 5,
            ),
        )
    }

    suspend fun searchProducts(query: String): List<Product> {
        val data = confState
        val globalEService = data.toGlobalEService()
        return contentServices.search(
            countryIso = data.country,
            query = query,
            langIso = data.confFeatures.getLanguage(data.country),
        ).filter {
            // Results whose variant has neither a single item nor any items are skipped before
            // conversion.
            it.variant.item != null || it.variant.items.isNotEmpty()
        }.map {
            CartHelper.toSearchedShopProduct(
                globalEService = globalEService,
                l10nSearchedProduct = it,
                currency = data.country.isoCurrency,
            )
        }
    }
}
