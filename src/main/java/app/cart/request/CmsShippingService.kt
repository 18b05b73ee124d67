package app.cart.request

import app.screens.AddressRepository
import app.state2.ConnectedState
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country

/**
 * The delivery calls of the CMS: shipping modes and relay points, and the cart's delivery choice.
 */
interface CmsShippingService : CMSServices {
    suspend fun getCategories(country: Country, iso: String, cartUid: String, connectedState: ConnectedState): List<ShippingMode>

    suspend fun setDeliveryAddress(country: Country, auth: ConnectedState, cartUid: String, deliveryAddress: DeliveryAddress?): CartInfos

    /**
     * type is nullable here and in getAvailability and getShippingModes. In setShippingMode the
     * flag is a boxed Boolean, so it may be null.
     */
    suspend fun getNearbyPickupPoints(country: Country, type: String?, latitude: Double, longitude: Double): List<GetRelayPointsResponse.Relay>

    suspend fun getAvailability(
        country: Country, iso: String?, localitySuggestion: AddressRepository.PostalCodeLocalitySuggestion
    ): List<GetRelayPointsResponse.Relay>

    suspend fun setShippingMode(
        country: Country, iso: String, auth: ConnectedState, cartUid: String, shippingModeUid: String,
        deliveryRelay: SetShippingModeRequest.OrderDeliveryRelay?, deliveryAddress: DeliveryAddress?,
        isBillingSameAddress: Boolean?, eligibleItems: List<String>?
    ): CartInfos

    suspend fun getShippingModes(country: Country, type: String?, model: String): List<GetRelayPointsResponse.Relay>
}
