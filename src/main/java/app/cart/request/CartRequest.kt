package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * The connected user's address book (UserApi.getAddresses): GET v1/user/{key}/addresses, built by
 * UrlBuilderAction case 2.
 */
class CartRequest(
    private val state: ConnectedState,
    private val client: CmsApiClient,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(UrlBuilderAction(client, country, builder, state))
    }
}
