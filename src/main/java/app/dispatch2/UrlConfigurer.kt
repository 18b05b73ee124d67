package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import java.io.IOException

/**
 * Kind 0 builds the alert DELETE URL. Kind 1 builds the orders URL. Any other kind reads the tag-1
 * attribute values.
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
                addDefaultsToRequest(api as OmsServices, requestBuilder as HttpRequestBuilder, country as Country)
            }
            else -> {
                // Attribute tag 1 of an NTFS zip extra field: three values of 8 bytes each
                val tag = first as Int
                val size = second as Long
                // Only tag 1 is read; any other tag passes through without error.
                if (tag == 1) {
                    val firstRef = requestBuilder as kotlin.jvm.internal.I_2
                    // A value already set means tag 1 came twice, which is rejected.
                    if (firstRef.a != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // The size must be exactly 24 (3 × 8); any other size fails before anything is
                    // read.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    val source = path as mg.F_2
                    // The three h() calls run in order, filling requestBuilder, then api, then
                    // country.
                    firstRef.a = source.h()
                    (api as kotlin.jvm.internal.I_2).a = source.h()
                    (country as kotlin.jvm.internal.I_2).a = source.h()
                }
            }
        }
    }
}
