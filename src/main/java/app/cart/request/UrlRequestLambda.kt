/*
 * Carries one of four jobs in untyped slots, chosen by caseIndex. Three of them fill in a CMS
 * request path from a ktor url block; the fourth parses an extra field from a BufferedSource. The
 * slots change meaning per case: requestBuilder is the HttpRequestBuilder or the byte source,
 * while user, service and country carry ids, clients or the Ref holders that receive timestamps.
 * invoke casts each slot for its case, so a wrong type throws ClassCastException.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import app.dispatch2.WishlistApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import okio.BufferedSource
import app.state2.ConnectedState
import java.io.IOException
import java.io.Serializable
import kotlin.jvm.internal.Ref
import okio.BufferedSource as ByteReader

// caseIndex selects the request URL to build; any other index reads a ZIP extended timestamp extra field.
class UrlRequestLambda : (Any?, Any?) -> Unit {

    var caseIndex : Int;
    private final var service : Any;
    private final var country : Any;
    private final var requestBuilder : Any;
    private final var user : Any;

    constructor(cmsService : CmsApiClient, country : Country, requestBuilder : HttpRequestBuilder, connectedState : ConnectedState){
        this.service = cmsService;
        this.country = country;
        this.requestBuilder = requestBuilder;
        this.user = connectedState;
        this.caseIndex = 1;
    }

    /**
     * Every parameter is untyped so that any case can be built; each argument must have the type
     * its case casts it to.
     */
    constructor(requestBuilder : Any, user : Any, service : Any, country : Any, caseIndex : Int){
        this.caseIndex = caseIndex;
        this.requestBuilder = requestBuilder;
        this.user = user;
        this.service = service;
        this.country = country;
    }

    override fun invoke(first : Any?, second : Any?) {
        when (this.caseIndex){
            0 -> {
                val urlBuilder = first as URLBuilder
                val requestBuilder = this.requestBuilder as HttpRequestBuilder
                requestBuilder.method = HttpMethod.Delete
                // In this case the user slot holds the order id, so order 7 gives
                // v1/order/7/gift-message.
                urlBuilder.encodedPath = "v1/order/" + (this.user as String?) + "/gift-message"
                val country : Country = this.country as Country;
                with((this.service as CartServicesImpl)) { requestBuilder.configureRequestNoSpecLogistic(country) }
                requestBuilder.parameter("countryCode",country.iso2)
            }
            1->{
                val urlBuilder = first as URLBuilder
                // No method is set, so the builder keeps its current one. For example, userId 42
                // gives v1/user/42; the requestBuilder cast inside with below refers to the field.
                urlBuilder.encodedPath = "v1/user/" + (this.user as ConnectedState).userId
                val country : Country = this.country as Country;
                with((this.service as CMSServices)) { (requestBuilder as HttpRequestBuilder).configureRequestNoSpecLogistic(country) }
            }
            2-> {
                val urlBuilder = first as URLBuilder
                val requestBuilder = this.requestBuilder as HttpRequestBuilder
                requestBuilder.method = HttpMethod.Delete
                // In this case the user slot holds the wishlist item id, so item 5 gives
                // v1/user/wishlist/5.
                urlBuilder.encodedPath = "v1/user/wishlist/" + (this.user as String?)
                (this.service as WishlistApi).configure(requestBuilder, this.country as Country, emptyList())
            }
            else -> {
                // Here the first argument is the header id and the second is the field's data size
                // in bytes.
                val headerId = first as Int
                val dataSize = second as Long
                // 21589 (0x5455) is the id of the extended timestamp extra field
                if (headerId == 21589) {
                    // Header ids other than 21589 read nothing and leave the holders untouched.
                    // requiredSize counts the flags byte plus 4 bytes per present time.
                    var requiredSize = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = this.requestBuilder as ByteReader
                    // Bit 0 flags the modified time, bit 1 the access time and bit 2 the created
                    // time. Sign extension from toInt leaves these low bits unchanged.
                    val flags = source.readByte().toInt()
                    val hasModifiedTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreatedTime = (flags and 4) == 4
                    if (hasModifiedTime) {
                        requiredSize = 5L
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    // For example, flags 5 (modified and created) need 5 + 4 = 9 bytes, so a size
                    // of 8 throws before any time is read.
                    if (dataSize < (if (hasCreatedTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each present time is a little-endian 32-bit int, stored in order into the
                    // Ref holder from the user, service or country slot. Bytes beyond these are
                    // not read here.
                    if (hasModifiedTime) {
                        (this.user as Ref.ObjectRef<Int?>).element = source.readIntLe()
                    }
                    if (hasAccessTime) {
                        (this.service as Ref.ObjectRef<Int?>).element = source.readIntLe()
                    }
                    if (hasCreatedTime) {
                        (this.country as Ref.ObjectRef<Int?>).element = source.readIntLe()
                    }
                }
            }
        }
    }
}
