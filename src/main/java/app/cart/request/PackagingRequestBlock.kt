/*
 * Request block with two modes chosen by constructor: one sends the order's packaging options as a
 * JSON PutPackagingRequest body, the other delegates relay-delivery URL setup to
 * DeliveryRelayUrlBuilder. A private primary constructor stores mode-specific values in untyped
 * fields that invoke casts back, so each mode must keep its matching argument types.
 */
package app.cart.request

import com.misavo.model.models.jolicode.cart.PutPackagingRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import app.screens.AddressRepository
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Updates packaging or relay delivery.
 */
internal class PackagingRequestBlock private constructor(
    private val mode: Int,                                         // 0: packaging, 1: delivery relay
    private val orderId: String?,                                  // active order identifier
    private val country: Country,
    private val payload: Any?,                                     // packaging options or cms delivery client
    private val context: Any?                                      // cart service or postal code suggestion
): (HttpRequestBuilder) -> Unit {

    /**
     * Mode 1 stores the delivery client in payload and the suggestion in context, whereas mode 0
     * keeps its service in context.
     */
    constructor(
        orderId: String?,
        country: Country,
        service: CmsDeliveryClient,
        repository: AddressRepository.PostalCodeLocalitySuggestion
    ) : this(1, orderId, country, service, repository)

    constructor(
        options: List<*>,
        orderId: String?,
        service: CartServicesImpl,
        country: Country
    ) : this(0, orderId, country, options, service)

    override fun invoke(builder: HttpRequestBuilder) {
        when (mode) {
            0 -> {

                val orderId = orderId
                val service = context as CartServicesImpl
                val region = country

                // orderId is nullable in the fields, but this branch casts it to String, so mode 0
                // needs a non-null order ID or the cast throws.
                builder.url(
                    UrlRequestConfigurer(
                        service,
                        region,
                        builder,
                        orderId as String
                    )
                )

                builder.contentType(ContentType.Application.Json)

                // For example, options ["gift"] become PutPackagingRequest(["gift"]), sent as the
                // JSON body.
                val options = payload as List<String>
                val data = PutPackagingRequest(options)
                builder.setBody(data)
            }
            else -> {

                val orderId = orderId
                val api = payload as CmsDeliveryClient
                val region = country
                val repository = context as AddressRepository.PostalCodeLocalitySuggestion

                // Mode 1 sets no body or content type here and passes orderId through as it is,
                // including null.
                builder.url(
                    DeliveryRelayUrlBuilder(
                        builder,
                        orderId,
                        region,
                        api,
                        repository
                    )
                )
            }
        }
    }
}
