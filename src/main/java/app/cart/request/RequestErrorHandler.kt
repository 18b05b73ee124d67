package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * The deletion of the connected user's account (UserApi.deleteUser): DELETE v1/user/{key}, built by
 * OrderUrlConfigurator's user branch.
 */
class RequestErrorHandler(
    private val state: ConnectedState,
    private val client: CmsApiClient,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(OrderUrlConfigurator(client, country, builder, state))
    }
}
