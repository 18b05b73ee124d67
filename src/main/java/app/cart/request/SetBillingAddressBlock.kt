/*
 * Prepares a request for one of two address calls. Mode 0 sets the URL, the JSON type and a
 * SetBillingAddressRequest body, and any other mode sets only the URL. The fields deliveryAddress
 * and value change type by mode; the secondary constructors fix those types, and invoke casts them
 * back.
 */
package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.SetBillingAddressRequest
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.misavo.model.network.cms.CMSServices as CmsServices
import app.state2.ConnectedState as UserAccount

/**
 * mode 0 sets the billing address of an order; any other mode sets the URL
 * for an edited address of a user.
 */
class SetBillingAddressBlock(
    val deliveryAddress: Any?,
    val services: CmsServices,
    val country: Country,
    val value: Any?,
    val mode: Int,
) : (HttpRequestBuilder) -> Unit {

    /** Mode 0: the billing address of the cart [cartUid] (CmsShippingService.setDeliveryAddress). */
    constructor(deliveryAddress: DeliveryAddress?, services: CmsDeliveryClient, country: Country, cartUid: String) :
        this(deliveryAddress, services, country, cartUid, 0)

    /** Mode 1: a new address of the connected user (UserApi.addAddress). */
    constructor(state: ConnectedState, services: CmsApiClient, country: Country, address: EditedAddressJolicode) :
        this(state, services, country, address, 1)
    /**
     * With the primary constructor, any mode other than 0 takes the user-address branch. Its
     * fields must then hold a ConnectedState, a CmsApiClient and an EditedAddressJolicode, or the
     * casts throw.
     */
    override fun invoke(p1: HttpRequestBuilder) {
        if (this.mode == 0) {
            Thread.dumpStack()
            // value is the cart uid here, and it is passed to UrlBuilderAction together with the
            // fixed mode 1.
            p1.url(
                UrlBuilderAction(
                    this.services as CmsDeliveryClient,
                    p1,
                    this.country,
                    this.value as String,
                    1,
                ),
            )
            p1.contentType(ContentType.Application.Json)
            // A null deliveryAddress is still wrapped and sent as the body.
            val request = SetBillingAddressRequest(
                this.deliveryAddress as DeliveryAddress?,
            )
            p1.setBody(request)
        } else {
            // This branch sets no content type or body; the user, client, country and edited
            // address all go to OrderProductUrlBuilder.
            p1.url(
                OrderProductUrlBuilder(
                    p1,
                    this.deliveryAddress as UserAccount,
                    this.services as CmsApiClient,
                    this.country,
                    this.value as EditedAddressJolicode,
                ),
            )
        }
    }
}
