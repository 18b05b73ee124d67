package app.cart.request

import app.screens.AddressRepository
import app.state2.ConnectedState
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import com.misavo.model.network.cms.CMSServices as CmsServices
import app.state2.ConnectedState as UserAccount

/**
 * mode 0 builds the GET for Chronorelais relay points of a postcode and city;
 * mode 1 builds the JSON PUT that updates a user.
 */
class DeliveryRelayUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    /**
     * value is a nullable country code in mode 0 and a UserAccount in mode 1. update is a
     * AddressRepository.PostalCodeLocalitySuggestion in mode 0 and a nullable UserUpdate in mode 1.
     */
    val mode: Int
    val builder: HttpRequestBuilder
    val value: Any?
    val country: Country
    val services: CmsServices
    val update: Any?

    constructor(
        builder: HttpRequestBuilder,
        value: String?,
        country: Country,
        services: CmsDeliveryClient,
        update: AddressRepository.PostalCodeLocalitySuggestion,
    ) {
        this.mode = 0
        this.builder = builder
        this.value = value
        this.country = country
        this.services = services
        this.update = update
    }

    constructor(
        builder: HttpRequestBuilder,
        value: UserAccount,
        services: CmsApiClient,
        country: Country,
        update: UserUpdate?,
    ) {
        this.mode = 1
        this.builder = builder
        this.value = value
        this.services = services
        this.country = country
        this.update = update
    }

    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        when (this.mode) {
            0 -> {
                this.builder.method = HttpMethod.Get
                // A null value falls back to the lowercased ISO code of country, so "FR" gives
                // "fr".
                val cc = this.value as String? ?: this.country.iso2.lowercase()
                p1.encodedPath = "v1/delivery/order-delivery-relay/chronorelais/$cc"
                val location = this.update as AddressRepository.PostalCodeLocalitySuggestion
                // The suggestion text must contain the postcode, or split returns one element and index 1
                // throws. For example, "1 Rue A 75001 Paris" split on "75001" gives the city "
                // Paris" with its leading space kept. If the postcode occurs twice, only the text
                // between the two occurrences is used.
                val postcode = location.postalCode
                // the city is the part of the address that follows the postcode
                val params = listOf(
                    Pair("postcode", postcode),
                    Pair("city", location.inputOutPut.split(postcode)[1]),
                )
                with((this.services as CmsDeliveryClient)) { builder.configureRequestNoSpecLogistic(country, params) }
            }
            else -> {
                this.builder.method = HttpMethod.Put
                p1.encodedPath = "v1/user/" + (this.value as ConnectedState).key
                with((this.services as CmsApiClient)) { builder.configureRequestNoSpecLogistic(country) }
                this.builder.contentType(ContentType.Application.Json)
                // A null update is passed to setBody as is.
                this.builder.setBody(this.update as UserUpdate?)
            }
        }
    }
}
