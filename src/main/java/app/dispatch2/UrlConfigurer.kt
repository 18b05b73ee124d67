package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import oms.OmsServices
import oms.OmsServices.OmsServicesDefaults.addDefaultParams

/**
 * Kind 0 builds the alert DELETE URL. Kind 1 builds the orders URL. The other kind (Okio's reader of
 * the NTFS zip extra field) was a library lambda merged here by R8; Okio keeps its own.
 */
class UrlConfigurer(
    val requestBuilder: Any?,
    val path: Any?,
    val api: Any?,
    val country: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Reorders its arguments into the primary constructor and always uses kind 1.
     */
    constructor(
        api: OmsServices,
        country: Country,
        requestBuilder: HttpRequestBuilder,
        path: String,
    ) : this(requestBuilder, path, api, country, 1)

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val builder = first as URLBuilder
                val request = requestBuilder as HttpRequestBuilder
                request.method = HttpMethod.Delete
                // For example, id "abc" gives the path v1/user/alerts/abc.
                builder.encodedPath = "v1/user/alerts/${path as String?}"
                (api as OmsWishlistApi).configureAlertsRequest(request, country as Country?, emptyList())
            }
            1 -> {
                val builder = first as URLBuilder
                builder.encodedPath = "v1/user/orders/${path as String?}"
                (api as OmsServices).addDefaultParams(requestBuilder as HttpRequestBuilder, country as Country)
            }
        }
    }
}
