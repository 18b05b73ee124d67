/*
 * Keeps the checkout delivery step's state by forwarding each repository call to the cart's
 * actions and the connected configuration. It exposes the cart and a delivery-infos flow that is
 * rebuilt whenever the selection, the address country, the saved addresses or the loaded delivery
 * modes change. The loaded modes sit in pickupPoints and are shared by the mode-selection methods.
 * updateDeliveryModesAndCheckCurrentSelection must run first, because those methods skip their
 * work while the modes are null. Most selection methods change the local selection first and then
 * push it to the server with updateBasketDelivery.
 */
package checkout2

import app.cart.DeliveryViewModel.SelectionTarget
import app.delivery.DeliveryInfos
import app.delivery.DeliveryModes
import app.screens.AddressRepository.PostalCodeLocalitySuggestion
import app.screens.AddressRepository.Suggestions
import app.state2.CartState
import app.state2.ConnectedConfState
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.AddressState
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import com.misavo.states.getRootState
import com.misavo.states.saveRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class StepDeliveryModel(
    coroutineContext: CoroutineContext,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState,
) : DeliveryRepository, CoroutineScope {

    /**
     * Backs the CoroutineScope, so the stateIn collection of deliveryInfos runs in the context the
     * caller gives.
     */
    override val coroutineContext: CoroutineContext = coroutineContext

    val cart: StateFlow<Cart> = cartState.cartFlow.flow

    /**
     * The delivery modes last loaded; kept in a flow so that loading them recomputes the delivery
     * infos.
     */
    val pickupPoints = MutableStateFlow<DeliveryModes?>(null)
    /**
     * Reading or writing this property goes straight to pickupPoints.value, so an assignment here
     * also rebuilds deliveryInfos.
     */
    var pickupPointSelected: DeliveryModes?
        get() = pickupPoints.value
        set(value) {
            pickupPoints.value = value
        }
    /**
     * Yields null while the country has states but none is chosen, or while no modes are loaded.
     * Example: a country whose states list is set and whose state is null gives null until
     * setAddressState picks a state. Null saved addresses count as none.
     * hasAnAddressInTheGoodCountry is true only for an address with non-blank first and last names
     * and a matching country code. Because the flow is shared eagerly, collection starts at
     * construction and the first value is null.
     */
    val deliveryInfos: StateFlow<DeliveryInfos?> = combine(
        cartState.cartActions.selectionState.flow,
        cartState.addressCountryState.flow,
        connectedConfState.deliveryActions.addresses.flow,
        pickupPoints,
    ) { selection, country, addresses, pp ->
        if (country.states != null && country.state == null) null
        else if (pp == null) null
        else DeliveryInfos(
            modes = pp,
            selection = selection,
            hasAnAddressInTheGoodCountry = addresses.orEmpty().any { addr ->
                addr.lastName.isNotBlank() && addr.firstName.isNotBlank() &&
                    addr.countryCode == country.countryCodeJoliCode
            }
        )
    }.stateIn(this, SharingStarted.Eagerly, null)

    override suspend fun updateDeliveryModesAndCheckCurrentSelection() {
        // The modes flow is one of the combined sources, so this assignment recomputes the
        // delivery infos.
        pickupPointSelected = cartState.cartActions.refreshModes(connectedConfState)
    }

    override fun getDefaultCountry(): AddressCountryData = cartState.addressCountry

    override fun observeCart(): StateFlow<Cart> = cart

    override fun observeDeliveryInfos(): StateFlow<DeliveryInfos?> = deliveryInfos

    override suspend fun getUserFirstname() = connectedConfState.paymentActions.userInfosState.get().firstName

    /**
     * The last name falls back to an empty string when missing, while the first name is returned
     * as it comes.
     */
    override suspend fun getUserLastname() = connectedConfState.paymentActions.userInfosState.get().lastName.orEmpty()

    override suspend fun selectRelayPoint(item: RelayPoint, id: String?, stateAbbr: String?) {
        val cartActions = cartState.cartActions
        cartActions.selectRelayPoint(item)
        // The relay point is stored locally first, and then the selection is pushed to the server
        // as DefaultTarget.
        updateBasketDelivery(SelectionTarget.DefaultTarget, id, stateAbbr)
    }

    override suspend fun selectHomeDeliveryAddress(point: Mode, address: AddressData, isLast: Boolean) {
        cartState.cartActions.selectWithAddress(point, address, isLast)
        // Only a last-used address is sent for validation, with forceOverwrite false, and this
        // happens before the push.
        if (isLast) validateAddress(address, false)
        updateBasketDelivery(SelectionTarget.DefaultTarget, null, null)
    }

    override suspend fun validateAddress(
        address: AddressData,
        forceOverwrite: Boolean?
    ) {
        cartState.cartActions.updateAddress(connectedConfState, address, forceOverwrite)
    }

    /**
     * Despite the method name, this searches localities for the postal code. The country code
     * comes from the root state's configuration and falls back to an empty string when no
     * configuration or country is set.
     */
    override suspend fun applyCoupon(postCode: String): Suggestions<PostalCodeLocalitySuggestion> =
        getRootState().let { rootState ->
            rootState.connectedActions.searchLocalities(
                countryCode = rootState.confState?.country?.idCapAdresse ?: "",
                postalCode = postCode
            )
        }

    override suspend fun loadRelayPoints(suggestion: PostalCodeLocalitySuggestion, mode: Mode): List<RelayPoint> =
        cartState.cartActions.fetchRelayPoints(connectedConfState, suggestion, mode)

    override suspend fun setGiftMode(enabled: Boolean) {
        cartState.cartActions.setEnabled(enabled)
    }

    /**
     * The refresh flag is true only when called from loadPickupPoints. setDeliveryMode,
     * selectDeliveryStoreMode, updateDeliveryMode and applyDeliveryChoice all pass false.
     */
    suspend fun _selectDeliveryPoint(
        selected: Mode,
        refresh: Boolean
    ) {
        // This does nothing until updateDeliveryModesAndCheckCurrentSelection has set a pickup point.
        val pp = pickupPointSelected
        if (pp != null) cartState.cartActions.applyMode(connectedConfState, selected, pp, refresh)
    }

    override suspend fun loadPickupPoints(point: Mode) =
        _selectDeliveryPoint(point, true)

    override suspend fun selectLastMinuteDeliveryAddress(
        pickupPoint: Mode,
        address: AddressData,
        isNew: Boolean,
        id: String?,
        stateAbbr: String?
    ) {
        // Takes a snapshot of the selection so it can be restored if the server push fails.
        val previousSelection = cartState.cartActions.selectionState.get()
        cartState.cartActions.selectAlternateAddress(pickupPoint, address, isNew)
        // This validation runs outside the try block, so a failure here leaves the new selection
        // in place.
        if (isNew) validateAddress(address, false)
        try {
            updateBasketDelivery(SelectionTarget.AddressTarget, id, stateAbbr)
        } catch (e: Exception) {
            // Puts the earlier selection back before rethrowing, so observers of deliveryInfos see
            // the state from before the call.
            cartState.cartActions.selectionState.set(previousSelection)
            throw e
        }
    }

    override suspend fun setAddressState(state: AddressState) {
        // Copies the country with the new state and persists the root state. A non-null state lets
        // deliveryInfos leave null once modes are loaded.
        cartState.addressCountry = cartState.addressCountry.copy(state = state)
        saveRootState()
        // Resets the selection to an empty one, so every earlier choice is dropped after a state
        // change.
        cartState.cartActions.selectionState.set(
            DeliverySelection(null, null, null, null, false)
        )
    }

    override suspend fun setDeliveryMode(pickupPoint: Mode) =
        _selectDeliveryPoint(pickupPoint, false)

    override suspend fun selectDeliveryStoreMode(pickupPoint: Mode) {
        _selectDeliveryPoint(pickupPoint, false)
        // The push runs even when _selectDeliveryPoint skipped its work because no modes were
        // loaded.
        updateBasketDelivery(SelectionTarget.DefaultTarget, null, null)
    }

    override suspend fun selectHGHomeDeliveryAddress(
        pickupPoint: Mode,
        address: AddressData,
        isLast: Boolean,
        id: List<*>
    ) {
        cartState.cartActions.selectHomeAddress(pickupPoint, address, isLast)
        if (isLast) validateAddress(address, false)
        // Each id is cast to String, so a non-String element throws ClassCastException before
        // anything is pushed.
        updateBasketDelivery(SelectionTarget.HG(id.map { it as String }), null, null)
    }

    override suspend fun updateItems(
        pickupPoint: Mode,
        id: ArrayList<*>
    ) {
        // Follows the same rule as _selectDeliveryPoint: without loaded modes the call does
        // nothing, and the ids are copied into a new list of Strings.
        val pp = pickupPointSelected
        if (pp != null) {
            cartState.cartActions.selectAddressForMode(
                connectedConfState,
                pickupPoint,
                pp,
                ArrayList(id.map { it as String })
            )
        }
    }

    override suspend fun updateDeliveryMode(pickupPoint: Mode) =
        _selectDeliveryPoint(pickupPoint, false)

    override suspend fun applyDeliveryChoice(pickupPoint: Mode) =
        _selectDeliveryPoint(pickupPoint, false)

    override fun getCheckoutState(): ConnectedConfState = connectedConfState
    /**
     * Pushes the selection named by [target] to the server: the normal selection (DefaultTarget),
     * the last-minute one (AddressTarget) or the HG one with its item ids (HG). The names are
     * passed through for a relay delivery.
     */
    suspend fun updateBasketDelivery(
        target: SelectionTarget,
        firstName: String?,
        lastName: String?
    ) {
        cartState.cartActions.applySelectionTarget(target, connectedConfState, firstName, lastName)
    }
}
