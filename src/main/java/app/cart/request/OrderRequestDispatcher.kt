/*
 * Applies a request block that hands the URL of an HttpRequestBuilder to one of two URL builders.
 * The constructor used fixes mode and stores its arguments in shared fields whose types differ by
 * mode. invoke then casts those fields back, and the casts hold only because each constructor
 * pairs its mode with its own argument types.
 */
package app.cart.request

import app.dispatch2.HttpOmsClient
import app.state2.ConnectedState
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import network.AuthHeaders
import app.state2.ConnectedState as UserAccount

/**
 * Sets the URL of an authenticated request; the constructor used picks the mode:
 *  - mode 0: delivery client URL
 *  - mode 1: user URL built with the CMS API
 *  - mode 2: OMS client URL, after adding the auth headers
 */
class OrderRequestDispatcher : (HttpRequestBuilder) -> Unit {
    val mode: Int
    val postcode: String
    val country: Country
    /**
     * services holds a CmsDeliveryClient in mode 0, a UserAccount in mode 1 and an HttpOmsClient
     * in mode 2; city holds a String in modes 0 and 2 and a CmsApi in mode 1.
     */
    val services: Any?
    val city: Any?

    constructor(
        services: CmsDeliveryClient,
        country: Country,
        postcode: String,
        city: String,
    ) {
        this.mode = 0
        this.postcode = postcode
        this.services = services
        this.country = country
        this.city = city
    }

    /**
     * In this constructor the city parameter is the CmsApi, not a city name, and postcode is
     * passed on to PaymentMethodUrlBuilder as is.
     */
    constructor(
        services: UserAccount,
        postcode: String,
        city: CmsApi,
        country: Country,
    ) {
        this.mode = 1
        this.postcode = postcode
        this.services = services
        this.country = country
        this.city = city
    }

    /**
     * The two Strings come first here, so this overload and the mode 0 one are told apart by
     * parameter order.
     */
    constructor(
        postcode: String,
        city: String,
        client: HttpOmsClient,
        country: Country,
    ) {
        this.mode = 2
        this.postcode = postcode
        this.services = client
        this.country = country
        this.city = city
    }

    /**
     * p1 itself is passed into every URL builder along with the URL block.
     */
    override fun invoke(p1: HttpRequestBuilder) {
        when (mode) {
            0 -> {
                val services = services as CmsDeliveryClient
                p1.url(
                    CartUrlConfigurator(
                        services,
                        country,
                        p1,
                        postcode,
                        city as String,
                    ),
                )
            }
            1 -> {
                val api = city as CmsApi
                p1.url(
                    PaymentMethodUrlBuilder(
                        p1,
                        services as UserAccount,
                        postcode,
                        api,
                        country,
                    ),
                )
            }
            else -> {
                // Only this mode adds auth headers, and it does so before the URL block is set.
                AuthHeaders.addAuthHeaders(p1)
                val client = services as HttpOmsClient
                p1.url(
                    PaymentMethodUrlBuilder(
                        p1,
                        postcode,
                        city as String,
                        client,
                        country,
                    ),
                )
            }
        }
    }
}
