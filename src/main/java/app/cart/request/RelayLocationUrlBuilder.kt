/*
 * Builds a GET for delivery relay points near a coordinate: picks the carrier path segment, e.g. a
 * null code with iso2 "FR" gives ".../chronorelais/fr", then passes lat and long as extra pairs to
 * the delivery client's shared setup for the country.
 */
package app.cart.request

import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class RelayLocationUrlBuilder(
    private val requestBuilder: HttpRequestBuilder,
    private val carrierCode: String?,
    private val country: Country,
    private val cartService: CmsDeliveryClient,
    private val latitude: Double,
    private val longitude: Double
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, header: URLBuilder) {

        val requestBuilder = requestBuilder
        val carrierCode = carrierCode
        val region = country
        val api = cartService
        val lat = latitude
        val lng = longitude

        requestBuilder.method = HttpMethod.Get

        // without a code, the lowercased country code is used
        builder.encodedPath = "v1/delivery/order-delivery-relay/chronorelais/${carrierCode ?: region.iso2.lowercase()}"

        // Coordinates use Double.toString, e.g. 48.85 becomes "48.85" and 0.00001 becomes
        // "1.0E-5".
        with(api) { requestBuilder.configureRequestNoSpecLogistic(region, listOf(
            "lat" to lat.toString(),
            "long" to lng.toString()
        )) }
    }
}
