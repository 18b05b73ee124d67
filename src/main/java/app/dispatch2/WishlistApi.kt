package app.dispatch2

import app.cart.request.ProductEcardWishlistRequest
import app.cart.request.UrlRequestLambda
import app.state2.ConnectedState
import app.wishlist.WishlistPage
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import oms.OmsServices
import oms.OmsServices.OmsServicesDefaults.callWithAuthent
import oms.OmsServices.OmsServicesDefaults.parseContentRangeParts

/**
 * The connected user's wish list on the OMS (v1/user/wishlist); every call goes through
 * callWithAuthent and carries the OMS default parameters of the country.
 */
class WishlistApi(
    val omsClient: MarketingServices,
) : WishListServices, OmsServices {

    override fun getApiClient(): MarketingServices = omsClient

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    /** The OMS parameters of a wish-list removal. */
    fun configure(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        addDefaultParams(request, country, params)

    /** The OMS filter parameters of a wish-list read or addition; [text] is not sent. */
    fun configureRequest(request: HttpRequestBuilder, country: Country?, text: String?, params: List<Pair<String, String>>) =
        omsClient.addFilter(request, country, params)

    /**
     * One entry of the list: GET v1/user/wishlist/<reference>, the desired size going where the
     * page call puts its text.
     */
    suspend fun fetchWishlistItem(
        country: Country,
        desiredSize: String?,
        reference: String,
        user: ConnectedState,
    ): WishlistResponseItem =
        callWithAuthent(user) {
            method = HttpMethod.Get
            url { encodedPath = "v1/user/wishlist/$reference" }
            configureRequest(this, country, desiredSize, emptyList())
        }.call.body()

    override suspend fun getWishListPage(
        connectedConf: ConnectedState,
        country: Country,
        accountId: String?,
        page: Int,
    ): WishlistPage {
        // The account reference is sent as the request's text field.
        val result = callWithAuthent(connectedConf, PagedRequestConfigurer(this, country, accountId.orEmpty(), page))
        // The content-range header tells whether another page can be requested
        val hasMore = result.headers["content-range"]?.let { header ->
            parseContentRangeParts(header)?.hasMore
        } == true
        // The second value is the next page to ask for: page 0 with more items gives 1, otherwise
        // the same page is repeated.
        return WishlistPage(result.call.body(), if (hasMore) page + 1 else page)
    }

    // POST v1/user/wishlist/<ean>.
    override suspend fun addToWishList(
        country: Country,
        accountId: String?,
        ean: String,
        connectedConf: ConnectedState,
    ): WishlistResponseItem =
        callWithAuthent(connectedConf) {
            url(ProductEcardWishlistRequest(this, ean, this@WishlistApi, country, accountId.orEmpty()))
        }.call.body()

    // DELETE v1/user/wishlist/<ean>; nothing is read from the answer.
    override suspend fun removeFromWishList(
        country: Country,
        ean: String,
        connectedConf: ConnectedState,
    ) {
        callWithAuthent(connectedConf) {
            url(UrlRequestLambda(this, ean, this@WishlistApi, country, 2))
        }
    }
}
