package app.dispatch2

import app.state2.ConnectedState
import app.wishlist.WishlistPage
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * Stock alerts of the connected user on the OMS (v1/user/alerts).
 */
interface AlertServices {
    val omsClient: MarketingServices

    /** One page of alerts; [WishlistPage.total] tells whether another page follows. */
    suspend fun getWishlistPage(
        connectedState: ConnectedState,
        country: Country,
        restPKey: String?,
        alertsPage: Int,
    ): WishlistPage

    /** Posts an alert for [ean] and returns the item the OMS answers with. */
    suspend fun addAlertRequest(
        country: Country,
        restPKey: String?,
        ean: String,
        api: ConnectedState,
    ): WishlistResponseItem

    suspend fun removeStockAlert(
        country: Country,
        ean: String,
        api: ConnectedState,
    )

    fun configureAlertsRequest(
        requestBuilder: HttpRequestBuilder,
        country: Country?,
        params: List<Pair<String, String>>,
    )

    fun configureRequest(
        requestBuilder: HttpRequestBuilder,
        country: Country?,
        text: String?,
        params: List<Pair<String, String>>,
    )
}
