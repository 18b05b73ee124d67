package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * DELETE of one of the connected user's addresses on the store API (UserApi.deleteAddress, through
 * AuthRequest branch 1): v1/user/{key}/address/{addressId}. The legacy API's delete is
 * com.misavo.model.network.DeleteAddressRequest.
 */
internal class DeleteAddressRequest(
    val request: HttpRequestBuilder,
    val state: ConnectedState,
    val addressId: Long,
    val client: CmsApiClient,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        request.method = HttpMethod.Delete
        p1.encodedPath = "v1/user/${state.key}/address/$addressId"
        with(client) { request.configureRequestNoSpecLogistic(country) }
    }
}
