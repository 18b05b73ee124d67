/*
 * Request block that copies its carrier code, country, delivery client and coordinates into a
 * RelayLocationUrlBuilder and installs it as the URL block of the request being built.
 */
package app.cart.request

import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

internal class RelayLocationRequest(
    private val carrierCode: String?,
    private val country: Country,
    private val service: CmsDeliveryClient,
    private val latitude: Double,
    private val longitude: Double
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        val lat = latitude
        val lng = longitude
        val code = carrierCode
        val region = country
        val api = service
        builder.url(RelayLocationUrlBuilder(builder, code, region, api, lat, lng))
    }
}
