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
 * Each request block below is given this instance as `sdk`, and getCmsClient exposes the
 * configurer passed in here.
 */
class CmsDeliveryClient(override val cmsClient: CmsRequestConfigurer) : CmsShippingService {

    /**
     * Only availableShippingModes is returned; the other fields of GetDeliveryModesResponse are
     * dropped.
     */
    override suspend fun getCategories(
        country: Country,
        lang: String,
        countryCode: String,
        auth: ConnectedState
    ) = callWithAuthent(
        auth,
        OrderRequestDispatcher(
            sdk = this,
            country = country,
            lang = lang,
            countryCode = countryCode
        )
    )
        .body<GetDeliveryModesResponse>().availableShippingModes

    /**
     * A null model is forwarded as is. The result is the cart decoded from the response body.
     */
    override suspend fun setDeliveryAddress(
        country: Country,
        auth: ConnectedState,
        lang: String,
        model: DeliveryAddress?
    ): CartInfos {
        return callWithAuthent(
            auth,
            SetBillingAddressBlock(
                model = model,
                sdk = this,
                country = country,
                lang = lang
            )
        )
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
    ) = callWithFallback(
        builder = RelayLocationRequest(
            shipping = type,
            country = country,
            sdk = this,
            latitude = latitude,
            longitude = longitude
        )
    ).body<GetRelayPointsResponse>().relays

    override suspend fun getAvailability(
        country: Country,
        type: String?,
        model: AddressRepository.PostalCodeLocalitySuggestion
    ) = callWithFallback(
        builder = PackagingRequestBlock(
            shipping = type,
            country = country,
            sdk = this,
            model = model
        )
    ).body<GetRelayPointsResponse>().relays

    /**
     * The single category string is passed as the block's `categories` argument. relayPoint,
     * deliveryAddress, sameAsBilling and autreRetrait are forwarded unchanged, nulls included.
     */
    override suspend fun setShippingMode(
        country: Country,
        lang: String,
        auth: ConnectedState,
        countryCode: String,
        category: String,
        relayPoint: SetShippingModeRequest.OrderDeliveryRelay?,
        deliveryAddress: DeliveryAddress?,
        sameAsBilling: Boolean?,
        autreRetrait: List<String>?
    ): CartInfos {
        return callWithAuthent(
            auth,
            SetShippingModeBlock(
                relayPoint = relayPoint,
                deliveryAddress = deliveryAddress,
                sameAsBilling = sameAsBilling,
                autreRetrait = autreRetrait,
                sdk = this,
                country = country,
                lang = lang,
                countryCode = countryCode,
                categories = category
            )
        )
            .body<CartInfos>()
    }

    override suspend fun getShippingModes(
        country: Country,
        type: String?,
        model: String
    ) = callWithFallback(
        builder = CartSyncAction(
            sdk = this,
            country = country,
            shippingType = type,
            model = model
        )
    ).body<GetRelayPointsResponse>().relays
}
