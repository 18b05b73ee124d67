package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.GetDeliveryModesResponse
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.models.config.Country
import io.ktor.client.call.body
import app.cart.request.CartSyncAction
import app.cart.request.CmsRequestConfigurer
import app.cart.request.CmsShippingService
import app.cart.request.OrderRequestDispatcher
import app.cart.request.PackagingRequestBlock
import app.cart.request.RelayLocationRequest
import app.cart.request.SetBillingAddressBlock
import app.cart.request.SetShippingModeBlock
import app.screens.AddressRepository
import app.state2.ConnectedState

/**
 * The delivery calls of the store API: each request block below is given this instance, and
 * cmsClient exposes the configurer passed in here.
 */
class CmsDeliveryClient(override val cmsClient: CmsRequestConfigurer) : CmsShippingService {

    /**
     * The modes offered for the cart [cartUid] delivered to [iso] (country code, "-" state code).
     * Only availableShippingModes is returned; the other fields of GetDeliveryModesResponse are
     * dropped.
     */
    override suspend fun getCategories(
        country: Country,
        iso: String,
        cartUid: String,
        connectedState: ConnectedState
    ) = callWithAuthent(connectedState, OrderRequestDispatcher(this, country, iso, cartUid))
        .body<GetDeliveryModesResponse>().availableShippingModes

    /**
     * Sets the cart's billing address; a null address is forwarded as is. The result is the cart
     * decoded from the response body.
     */
    override suspend fun setDeliveryAddress(
        country: Country,
        auth: ConnectedState,
        cartUid: String,
        deliveryAddress: DeliveryAddress?
    ): CartInfos {
        return callWithAuthent(auth, SetBillingAddressBlock(deliveryAddress, this, country, cartUid, 0))
            .body<CartInfos>()
    }

    /**
     * The three relay lookups go through callWithFallback and take no ConnectedState. The
     * cart-changing calls instead go through callWithAuthent with the caller's auth. All three
     * lookups decode GetRelayPointsResponse and return only its relays list.
     */
    override suspend fun getNearbyPickupPoints(
        country: Country,
        type: String?,
        latitude: Double,
        longitude: Double
    ) = callWithFallback(RelayLocationRequest(type, country, this, latitude, longitude))
        .body<GetRelayPointsResponse>().relays

    override suspend fun getAvailability(
        country: Country,
        type: String?,
        model: AddressRepository.PostalCodeLocalitySuggestion
    ) = callWithFallback(PackagingRequestBlock(type, country, this, model))
        .body<GetRelayPointsResponse>().relays

    /**
     * The relay, delivery address, same-as-billing flag and eligible items are forwarded
     * unchanged, nulls included.
     */
    override suspend fun setShippingMode(
        country: Country,
        iso: String,
        auth: ConnectedState,
        cartUid: String,
        shippingModeUid: String,
        deliveryRelay: SetShippingModeRequest.OrderDeliveryRelay?,
        deliveryAddress: DeliveryAddress?,
        isBillingSameAddress: Boolean?,
        eligibleItems: List<String>?
    ): CartInfos {
        return callWithAuthent(
            auth,
            SetShippingModeBlock(
                deliveryRelay,
                deliveryAddress,
                isBillingSameAddress,
                eligibleItems,
                this,
                country,
                cartUid,
                shippingModeUid,
                iso
            )
        )
            .body<CartInfos>()
    }

    override suspend fun getShippingModes(
        country: Country,
        type: String?,
        model: String
    ) = callWithFallback(CartSyncAction(this, country, type.orEmpty(), model))
        .body<GetRelayPointsResponse>().relays
}
