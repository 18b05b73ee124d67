/*
 * Keeps a cached set of the user's stock alerts and updates it after each remote add or remove
 * call. Adds and removes call AlertServices first, then read the cached set, change it by EAN and
 * write it back, so a failing remote call leaves the cache unchanged. Adds are also reported to
 * the analytics segment. Alert pages for display are fetched directly and do not touch the cache.
 */
package alerts

import app.analytics.AnalyticsInterface
import app.cart.toGlobalEService
import app.cart.Wishlist
import app.dispatch2.AlertServices
import app.state2.ConnectedConfState
import app.cart.CacheEntry
import combinedata.BaseRepository
import combinedata.CachePolicies
import com.misavo.model.models.oms.wishlist.toWishListProduct
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import kotlinx.serialization.builtins.SetSerializer

class AlertBMImpl(key : String,
                  val connectedConfState : ConnectedConfState,
                  val alertServices: AlertServices,
                  val segment : AnalyticsInterface)
    : BaseRepository (key) {

    /**
     * The fetcher loads only page 1, so alerts on later pages appear in the cache only when added
     * through this class; a fetched set is kept for up to 3600000 ms.
     */
    val stockAlerts : CacheEntry<Set<WishListProduct>> =
        CacheEntry("STOCK_ALERTS_OMS", serializer = SetSerializer(WishListProduct.serializer()),
            fetcher = {
                connectedConfState.confState.toGlobalEService() /* result is not used here */

                val alerts = alertServices.getWishlistPage(connectedConfState.connectedState, connectedConfState.confState.country, alertsPage = 1, restPKey = fetchAlertKey())

                return@CacheEntry alerts.items.map {
                    it.toWishListProduct()
                }.toSet()
            },
            policy = CachePolicies.defaultPolicy(),
            maxAge = 3600000L // one hour
        )


    suspend fun addAlert(product: Product, variant : Variant? = null, item : Item? = null) {
        // Without an explicit variant or item, the product's selected variant and that variant's
        // selected item decide which EAN is sent.
        val alert = variant ?: product.selectedVariant
        val selectedItem = item ?: alert.selectedItem
        val data = (alertServices.addAlertRequest(api = connectedConfState.connectedState,  ean = selectedItem.ean, country = connectedConfState.confState.country, restPKey = fetchAlertKey())).toWishListProduct()

        stockAlerts.get().let {
            // The cache is written only when no entry has this EAN, but the remote request and the
            // analytics event still run for duplicates.
            if (!it.any { wishListProduct -> wishListProduct.ean == selectedItem.ean }) {
                stockAlerts.set(it.plus(data).toSet())
            }
        }

        segment.onWishListProductAdded(data)
    }

    suspend fun addAlert(ean: String) {
        val data = (alertServices.addAlertRequest(api = connectedConfState.connectedState,  ean = ean, country = connectedConfState.confState.country, restPKey = fetchAlertKey())).toWishListProduct()

        // This overload skips the EAN check, so set addition drops only an entry equal to an
        // existing one.
        stockAlerts.set(stockAlerts.get().plus(data))
        segment.onWishListProductAdded(data)
    }

    suspend fun getAlertsPage(page : Int): Wishlist.WishlistProductsPage {

        val wishlist = alertServices.getWishlistPage(connectedConfState.connectedState, connectedConfState.confState.country, alertsPage = page, restPKey = fetchAlertKey())
        // For example, with total 3, page 3 gives no next page, while page 2 with items gives one;
        // an empty page never has a next.
        val hasNext = !(wishlist.total<= page || wishlist.items.isEmpty())

        return Wishlist.WishlistProductsPage(
            wishlist.items.map{
                it.toWishListProduct()
            },
            hasNext)
    }

    suspend fun fetchAlertKey(): String? {
        // The reference is looked up per country and may be null; every alert request sends it as
        // restPKey.
        return connectedConfState.confState.confFeatures.getReferenceForCountry(connectedConfState.confState.country)
    }

    suspend fun removeStockAlertForProduct(product: Product) {
        val ean = product.selectedVariant.selectedItem.ean
        alertServices.removeStockAlert(country = connectedConfState.confState.country, ean = ean, api = connectedConfState.connectedState)
        
        stockAlerts.get().let {
            // Drops every cached entry with this EAN, not just one.
            stockAlerts.set(it.filter { stockAlert -> stockAlert.ean != ean }.toSet())
        }
    }

    suspend fun removeAlert(wishListProduct : WishListProduct) {
        alertServices.removeStockAlert(country = connectedConfState.confState.country, ean = wishListProduct.ean, api = connectedConfState.connectedState)

        stockAlerts.get().let {
            stockAlerts.set(it.filter { stockAlert -> stockAlert.ean != wishListProduct.ean }.toSet())
        }
    }
}
