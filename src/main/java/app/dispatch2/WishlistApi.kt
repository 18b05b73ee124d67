package app.dispatch2

import app.cart.request.AddressRequest
import app.cart.request.CartRequest
import app.state2.ConnectedState
import app.wishlist.WishlistPage
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import io.ktor.client.call.body

class WishlistApi(
    override val omsClient: MarketingServices,
) : CalendarDayHolder {

    /**
     * The reference travels as the request's address, and this lookup uses version 2.
     */
    override suspend fun fetchWishlistItem(
        country: Country,
        desiredSize: String?,
        reference: String,
        user: ConnectedState,
    ): WishlistResponseItem =
        callWithAuthent(
            user = user,
            requestConfigurer = AddressRequest(
                api = this@WishlistApi,
                country = country,
                address = reference,
                desiredSize = desiredSize,
                version = 2,
            ),
        ).call.body()

    override suspend fun fetchWishlistPage(
        user: ConnectedState,
        country: Country,
        desiredSize: String?,
        page: Int,
    ): WishlistPage {
        // The desired size is sent as the request's text field.
        val result = callWithAuthent(
            user = user,
            requestConfigurer = PagedRequestConfigurer(
                api = this@WishlistApi,
                country = country,
                text = desiredSize,
                page = page,
            ),
        )
        // The content-range header tells whether another page can be requested
        val hasMore = result.headers["content-range"]?.let { header ->
            parseContentRange(header)?.hasMore
        } == true
        // The second value is the next page to ask for: page 0 with more items gives 1, otherwise
        // the same page is repeated.
        return WishlistPage(result.call.body(), if (hasMore) page + 1 else page)
    }

    override suspend fun postWishlistItem(country: Country, reference: String, user: ConnectedState) {
        // The response is not read; the call is made only for its effect.
        callWithAuthent(
            user = user,
            requestConfigurer = CartRequest(
                api = this@WishlistApi,
                country = country,
                product = reference,
                version = 1,
            ),
        )
    }
}
