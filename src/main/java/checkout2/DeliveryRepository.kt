/*
 * Declares what a delivery step of checkout calls on its data source. A few non-suspending
 * accessors return the cart and delivery-info state flows, the default country and the checkout
 * state. Every other operation is a suspend function and must be called from a coroutine. The
 * selection calls pair a Mode with an address, a relay point or an item list, and ItemsEvent lists
 * the shapes an item-list event can take.
 */
package checkout2

import app.delivery.DeliveryInfos
import app.screens.AddressRepository.PostalCodeLocalitySuggestion
import app.screens.AddressRepository.Suggestions
import app.state2.ConnectedConfState
import kotlinx.coroutines.flow.StateFlow
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.AddressState
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint

interface DeliveryRepository {

    /**
     * observeCart() returns the cart's state flow without suspending; the user's names are read
     * from the account.
     */
    fun observeCart(): StateFlow<Cart>

    suspend fun getUserFirstname(): String

    suspend fun getUserLastname(): String

    /**
     * Both display texts are nullable, so a relay point can be selected without labels.
     */
    suspend fun selectRelayPoint(relayPoint: RelayPoint, primaryText: String?, secondaryText: String?)

    suspend fun selectHomeDeliveryAddress(mode: Mode, address: AddressData, useAsDefault: Boolean)

    /**
     * Unlike selectHomeDeliveryAddress, forceOverwrite is nullable here.
     */
    suspend fun validateAddress(address: AddressData, forceOverwrite: Boolean?)

    suspend fun applyCoupon(code: String): Suggestions<PostalCodeLocalitySuggestion>

    /** The relay points of [mode] near the locality [suggestion] (the relay search of the delivery step). */
    suspend fun loadRelayPoints(suggestion: PostalCodeLocalitySuggestion, mode: Mode): List<RelayPoint>

    /**
     * The star projection accepts an ArrayList of any element type, whereas
     * selectHGHomeDeliveryAddress takes any List.
     */
    suspend fun updateItems(mode: Mode, items: ArrayList<*>)

    suspend fun setGiftMode(enabled: Boolean)

    /**
     * The flow's value is nullable, so collectors must handle a null DeliveryInfos.
     */
    fun observeDeliveryInfos(): StateFlow<DeliveryInfos?>

    fun getDefaultCountry(): AddressCountryData

    fun getCheckoutState(): ConnectedConfState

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
     * ItemsEvent is not sealed, so a when over it needs an else branch; Empty and Idle are
     * singletons compared by identity, while Hg compares by its item ids.
     */
    interface ItemsEvent {
        data class Hg(val itemIds: List<String>) : ItemsEvent

        object Empty : ItemsEvent

        object Idle : ItemsEvent
    }
}
