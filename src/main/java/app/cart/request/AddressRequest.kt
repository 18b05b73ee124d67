package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * The update of the connected user's profile (UserApi.modifyUser): the JSON PUT of v1/user/{key},
 * built by DeliveryRelayUrlBuilder mode 1 with the update as body.
 */
class AddressRequest(
    private val state: ConnectedState,
    private val client: CmsApiClient,
    private val country: Country,
    private val update: UserUpdate?
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(DeliveryRelayUrlBuilder(builder, state, client, country, update))
    }
}
