package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath

/**
 * The update of one of the connected user's addresses (UserApi.updateAddress): the JSON PUT of
 * v1/user/{key}/address/{addressId} with the edited address as body, the PUT beside
 * DeleteAddressRequest's DELETE of the same path.
 */
class EditAddressRequest(
    private val state: ConnectedState,
    private val addressId: Long,
    private val client: CmsApiClient,
    private val country: Country,
    private val address: EditedAddressJolicode
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url { _ ->
            builder.method = HttpMethod.Put
            encodedPath = "v1/user/${state.key}/address/$addressId"
            with(client) { builder.configureRequestNoSpecLogistic(country) }
        }
        builder.contentType(ContentType.Application.Json)
        builder.setBody(address)
    }
}
