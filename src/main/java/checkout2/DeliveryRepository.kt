package checkout2

import app.screens.AddressRepository
import app.state2.DeliveryState
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.AddressState
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import combinedata.ClientConfig
import combinedata.Flow2

internal interface DeliveryRepository {

    /**
     * cart() returns a flow without suspending, while refreshCart suspends and returns nothing.
     */
    fun cart(): Flow2<Cart>

    suspend fun refreshCart()

    suspend fun submitOrder()

    suspend fun selectRelayPoint(relayPoint: RelayPoint, primaryText: String?, secondaryText: String?)

    suspend fun saveAddress(mode: Mode, address: AddressData, useAsDefault: Boolean)

    /**
     * Unlike saveAddress, useAsDefault is nullable here.
     */
    suspend fun updateAddress(address: AddressData, useAsDefault: Boolean?)

    suspend fun applyCoupon(code: String)

    suspend fun updateItems(mode: Mode, items: ArrayList<*>)

    suspend fun setGiftMode()

    fun deliveryState(): DeliveryState

    fun getDefaultCountry(): AddressCountryData

    fun clientConfig(): ClientConfig

    suspend fun selectOption(option: AddressRepository.Option, mode: Mode)

    fun setAddressState(state: AddressState)

    suspend fun reload(force: Boolean)

    suspend fun selectMode(mode: Mode)

    suspend fun saveAddressWithContact(
        mode: Mode,
        address: AddressData,
        useAsDefault: Boolean,
        primaryText: String?,
        secondaryText: String?
    )

    suspend fun updateMode(mode: Mode)

    suspend fun saveMode(mode: Mode)

    suspend fun saveAddressForItems(mode: Mode, address: AddressData, useAsDefault: Boolean, items: List<*>)

    suspend fun loadMode(mode: Mode)

    suspend fun checkMode(mode: Mode)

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
