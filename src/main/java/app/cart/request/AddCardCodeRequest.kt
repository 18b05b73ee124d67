/*
 * Builds the Ktor request block for three cart and e-card calls, chosen by the kind code that each
 * public constructor fixes. When run on a HttpRequestBuilder, invoke hands URL setup to a second
 * block passed to url, then sets a JSON content type and, for the cart calls, the body. The
 * untyped payload and target fields hold different types per kind, and invoke casts them back;
 * this holds only because the private primary constructor keeps each kind paired with its types.
 */
package app.cart.request

import com.misavo.model.models.jolicode.cart.AddCodeRequest
import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.oms.authenticated.EcardServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

// kind 0: add e-card to cart, 1: add code to cart, 2: check e-card
class AddCardCodeRequest private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val target: Any,
    private val country: Country,
    private val code: String
) : (HttpRequestBuilder) -> Unit {

    /**
     * Kind 0 makes the e-card request the JSON body and the cart service the target. Its
     * parameters differ from the kind 1 constructor only in the first parameter's type.
     */
    constructor(
        request: AddECardRequest,
        cartServices: CartServicesImpl,
        country: Country,
        code: String
    ) : this(0, request, cartServices, country, code)

    /**
     * Kind 2 stores the e-card service as payload and the path as target, the reverse of the other
     * kinds.
     */
    constructor(
        ecardServices: EcardServicesImpl,
        country: Country,
        code: String,
        path: String
    ) : this(2, ecardServices, path, country, code)

    /**
     * Kind 1 keeps the order key as payload, and the code becomes the body rather than a URL
     * argument.
     */
    constructor(
        code: String,
        cartServices: CartServicesImpl,
        country: Country,
        orderKey: String
    ) : this(1, orderKey, cartServices, country, code)

    override fun invoke(httpRequestBuilder: HttpRequestBuilder) {
        when (kind) {
            0 -> {
                httpRequestBuilder.url(
                    EcardUrlBuilder(
                        target as CartServicesImpl,
                        country,
                        httpRequestBuilder,
                        code
                    )
                )
                httpRequestBuilder.contentType(ContentType.Application.Json)

                httpRequestBuilder.setBody(payload as AddECardRequest)
            }

            1 -> {
                httpRequestBuilder.url(
                    UrlBuilderAction(
                        target as CartServicesImpl,
                        httpRequestBuilder,
                        country,
                        payload as String,
                        0
                    )
                )
                httpRequestBuilder.contentType(ContentType.Application.Json)

                val addCodeRequest = AddCodeRequest(code)
                httpRequestBuilder.setBody(addCodeRequest)
            }

            else -> {
                // No body is set in this branch. ProductEcardWishlistRequest's kind 1 branch sets
                // POST and attaches CheckECardBody(code, path) when url runs it.
                httpRequestBuilder.url(
                    ProductEcardWishlistRequest(
                        httpRequestBuilder,
                        payload as EcardServicesImpl,
                        country,
                        code,
                        target as String,
                        1
                    )
                )
                httpRequestBuilder.contentType(ContentType.Application.Json)
            }
        }
    }
}
