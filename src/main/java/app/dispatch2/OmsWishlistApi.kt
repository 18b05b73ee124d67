/*
 * Runs the user's alert calls through the client held in omsClient: listing a page, adding an
 * alert and removing one. Each call goes through callWithAuthent with a configurer object that
 * sets the method, path and parameters on the request. Those configurers call back into this
 * class's configureRequest or configureAlertsRequest, which forward the work to omsClient.
 */
package app.dispatch2

import app.cart.request.AddCreditRequestConfigurator
import app.state2.ConnectedState
import app.wishlist.WishlistPage
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfo
import oms.OmsServices
import oms.OmsServices.OmsServicesDefaults.callWithAuthent
import oms.OmsServices.OmsServicesDefaults.parseContentRangeParts

class OmsWishlistApi(
    override val omsClient: MarketingServices,
) : AlertServices, OmsServices {
    override fun getApiClient(): MarketingServices = omsClient

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override suspend fun getWishlistPage(
        connectedState: ConnectedState,
        country: Country,
        text: String?,
        page: Int,
    ): WishlistPage {
        var nbTotalPages: Int
        val response = callWithAuthent(connectedState) { AlertsListRequestConfigurer(this@OmsWishlistApi, country, text, page).invoke(this) }
        // The content-range header tells whether another page follows
        val headerValue = response.headers["content-range"]
        if (headerValue != null) {
            val contentRange = parseContentRangeParts(headerValue)
            // Example: page 3 with hasMore true gives 4, so callers see a next page; with hasMore
            // false or an unparsable header it stays 3.
            nbTotalPages = if (contentRange?.hasMore == true) page + 1 else page
        } else {
            nbTotalPages = page
        }
        // The body is read as a set, so duplicate items collapse into one, and the cast throws if
        // the body is null.
        val items = response.call.bodyNullable(typeInfo<Set<WishlistResponseItem>>()) as Set<WishlistResponseItem>
        return WishlistPage(items, nbTotalPages)
    }

    override suspend fun addAlertRequest(
        country: Country,
        text: String?,
        id: String,
        authent: ConnectedState,
    ): WishlistResponseItem {
        val response = callWithAuthent(authent) { AddCreditRequestConfigurator(id, this@OmsWishlistApi, country, text, 1).invoke(this) }
        return response.call.bodyNullable(typeInfo<WishlistResponseItem>()) as WishlistResponseItem
    }

    override suspend fun removeStockAlert(
        country: Country,
        id: String,
        authent: ConnectedState,
    ) {
        // Kind 0 makes AuthRequestConfigurer build a UrlConfigurer that sends DELETE to
        // v1/user/alerts/<id>; the response is not read.
        callWithAuthent(authent) { AuthRequestConfigurer(id, this@OmsWishlistApi, country, 0).invoke(this) }
    }

    override fun configureAlertsRequest(
        requestBuilder: HttpRequestBuilder,
        country: Country?,
        params: List<Pair<String, String>>,
    ) {
        addDefaultParams(requestBuilder, country, params)
    }

    /**
     * The list and post URL configurers call this, and it forwards to omsClient.addFilter.
     */
    override fun configureRequest(
        requestBuilder: HttpRequestBuilder,
        country: Country?,
        text: String?,
        params: List<Pair<String, String>>,
    ) {
        omsClient.addFilter(requestBuilder, country, params)
    }
}
