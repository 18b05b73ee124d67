package checkout2

import app.screens.AddressRepository
import app.state2.DeliveryState
import kotlinx.coroutines.flow.Flow
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.AddressState
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import combinedata.ClientConfig

interface DeliveryRepository {

    /**
     * observeCart() returns a flow without suspending; the user's names are read from the account.
     */
    fun observeCart(): Flow<Cart>

    suspend fun getUserFirstname(): String

    suspend fun getUserLastname(): String

    suspend fun selectRelayPoint(relayPoint: RelayPoint, primaryText: String?, secondaryText: String?)

    suspend fun selectHomeDeliveryAddress(mode: Mode, address: AddressData, useAsDefault: Boolean)

    /**
     * Unlike selectHomeDeliveryAddress, forceOverwrite is nullable here.
     */
    suspend fun validateAddress(address: AddressData, forceOverwrite: Boolean?)

    suspend fun applyCoupon(code: String): Any?

    suspend fun updateItems(mode: Mode, items: ArrayList<*>)

    suspend fun setGiftMode(enabled: Boolean)

    fun observeDeliveryInfos(): DeliveryState

    fun getDefaultCountry(): AddressCountryData

    fun getCheckoutState(): ClientConfig

    suspend fun selectDeliveryOption(option: AddressRepository.Option, mode: Mode)

    suspend fun setAddressState(state: AddressState)

    suspend fun updateDeliveryModesAndCheckCurrentSelection()

    suspend fun loadPickupPoints(mode: Mode)

    suspend fun selectLastMinuteDeliveryAddress(
        mode: Mode,
        address: AddressData,
        useAsDefault: Boolean,
        primaryText: String?,
        secondaryText: String?
    )

    suspend fun updateDeliveryMode(mode: Mode)

    suspend fun setDeliveryMode(mode: Mode)

    suspend fun selectHGHomeDeliveryAddress(mode: Mode, address: AddressData, useAsDefault: Boolean, items: List<*>)

    suspend fun applyDeliveryChoice(mode: Mode)

    suspend fun selectDeliveryStoreMode(mode: Mode)

    /**
     * Only Hg carries data, a list of item ids. Empty and Idle are singletons, so they compare by
     * identity.
     */
    interface ItemsEvent {
        data class Hg(val itemIds: List<String>) : ItemsEvent

        object Empty : ItemsEvent

        object Idle : ItemsEvent
    }
}
