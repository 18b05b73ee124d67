package checkout2

import actions.CartActions.SelectionTarget
import checkout2.DeliveryRepository.CartAction
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.AddressState
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import com.misavo.states.getRootState
import com.misavo.states.saveRootState
import dataflow.combine
import dataflow.mapState
import app.delivery.DeliveryInfos
import app.delivery.DeliveryModes
import deliveryoptions.DeliveryOptions
import flows.toFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.state2.CartState
import app.state2.ConnectedConfState

class StepDeliveryModel(
    coroutineContext: CoroutineContext,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState,
) : DeliveryRepository, CoroutineScope {

    val cart = cartState.cart
    var pickupPointSelected: DeliveryModes? = null
    val deliveryInfos = combine(
        cartState.cartActions.deliverySelectionState,
        cartState.addressCountryState,
        toFlow(connectedConfState.deliveryActions, null, 3),
    ).mapState { (selection, country, addresses) ->
        val pp = pickupPointSelected
        // There is no delivery info while the country expects a state that has not been chosen, or
        // before any pickup point has been loaded.
        if (country.stateId != null && country.state == null) null
        else if (pp == null) null
        else DeliveryInfos(
            modes = pp,
            selection = selection,
            hasAnAddressInTheGoodCountry = addresses.any { addr ->
                addr.surname.isNotBlank() && addr.name.isNotBlank() && addr.country == cartState.addressCountry
            }
        )
    }

    override suspend fun updateDeliveryModesAndCheckCurrentSelection() {
        pickupPointSelected = cartState.cartActions.loadDeliveryOptions(
            connectedConfState
        )
        // A refresh is needed because the pickup point assigned above is not one of the combined
        // sources and would not trigger a recompute.
        deliveryInfos.refresh()
    }

    override fun getDefaultCountry() = cartState.addressCountry

    override fun observeCart() = cart

    override fun observeDeliveryInfos() = deliveryInfos

    override suspend fun getUserFirstname() = connectedConfState.confActions.user.await().firstName

    override suspend fun getUserLastname() = connectedConfState.confActions.user.await().lastName

    override suspend fun selectRelayPoint(item: RelayPoint, id: String?, stateAbbr: String?) {
        val cartActions = cartState.cartActions
        cartState.addressCountry
        cartActions.selectRelayPoint(item)
        updateBasketDelivery(CartAction.ClearCart, id, stateAbbr)
    }

    override suspend fun selectHomeDeliveryAddress(point: Mode, address: AddressData, isLast: Boolean) {
        cartState.cartActions.saveAddress(point, address, isLast)
        // Validation runs only for the last address and never forces an overwrite.
        if (isLast) validateAddress(address, false)
        updateBasketDelivery(CartAction.ClearCart, null, null)
    }

    override suspend fun validateAddress(
        address: AddressData,
        forceOverwrite: Boolean?
    ) {
        cartState.cartActions.validateAddress(connectedConfState, address, forceOverwrite)
    }

    override suspend fun applyCoupon(postCode: String) =
        getRootState().let { rootState ->
            rootState.checkoutActions.applyCoupon(
                stateId = getRootState().confState?.country?.lquId ?: "",
                postCode = postCode
            )
        }

    override suspend fun setGiftMode(enabled: Boolean) {
        cartState.cartActions.setGiftMode(enabled)
    }

    suspend fun _selectDeliveryPoint(
        selected: Mode,
        refresh: Boolean
    ) {
        // This does nothing until updateDeliveryModesAndCheckCurrentSelection has set a pickup point.
        val pp = pickupPointSelected
        if (pp != null) cartState.cartActions.selectDeliveryPoint(connectedConfState, selected, pp, refresh)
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
        // The selection is captured before confirming so it can be put back if the basket update
        // below fails.
        val previousSelection = cartState.cartActions.deliverySelectionState.getOrNull(null)
        cartState.cartActions.confirmDelivery(pickupPoint, address, isNew)
        if (isNew) validateAddress(address, false)
        try {
            updateBasketDelivery(CartAction.RefreshCart, id, stateAbbr)
        } catch (e: Exception) {
            cartState.cartActions.deliverySelectionState.setOrNull(previousSelection)
            throw e
        }
    }

    override suspend fun setAddressState(state: AddressState) {
        // The state is saved on the country before the root state is persisted, so the saved state
        // holds the new value.
        cartState.addressCountry = cartState.addressCountry.copy(state = state)
        saveRootState()
        // A new state invalidates the earlier choice, so the selection is reset to an empty one.
        cartState.cartActions.deliverySelectionState.setOrNull(
            DeliverySelection(null, null, null, null, false)
        )
    }

    override suspend fun setDeliveryMode(pickupPoint: Mode) =
        _selectDeliveryPoint(pickupPoint, false)

    override suspend fun selectDeliveryStoreMode(pickupPoint: Mode) {
        _selectDeliveryPoint(pickupPoint, false)
        updateBasketDelivery(CartAction.ClearCart, null, null)
    }

    override suspend fun selectHGHomeDeliveryAddress(
        pickupPoint: Mode,
        address: AddressData,
        isLast: Boolean,
        id: List<*>
    ) {
        cartState.cartActions.saveOptions(pickupPoint, address, isLast)
        if (isLast) validateAddress(address, false)
        updateBasketDelivery(CartAction.RemoveItems(id), null, null)
    }

    override suspend fun updateItems(
        pickupPoint: Mode,
        id: ArrayList<*>
    ) {
        val pp = pickupPointSelected
        // Like the delivery-point selection, this is skipped while no pickup point has been
        // loaded.
        if (pp != null) cartState.cartActions.updateItems(connectedConfState, pickupPoint, pp, id)
    }

    override suspend fun selectDeliveryOption(option: DeliveryOptions.Option, mode: Mode) =
        cartState.cartActions.selectDeliveryOption(connectedConfState, option, mode)

    override suspend fun updateDeliveryMode(pickupPoint: Mode) =
        _selectDeliveryPoint(pickupPoint, false)

    override suspend fun applyDeliveryChoice(pickupPoint: Mode) =
        _selectDeliveryPoint(pickupPoint, false)

    override fun getCheckoutState(): ConnectedConfState = connectedConfState
    suspend fun updateBasketDelivery(
        event: CartAction,
        event2: String?,
        pickupPoint: String?
    ) {
        // ClearCart maps to the address target, RemoveItems to the items target carrying its ids,
        // and RefreshCart to the default target. The last two arguments are passed through
        // unchanged.
        when (event) {
            CartAction.ClearCart -> cartState.cartActions.logCart(
                SelectionTarget.AddressTarget,
                connectedConfState,
                event2,
                pickupPoint
            )
            is CartAction.RemoveItems -> cartState.cartActions.logCart(
                SelectionTarget.ItemsTarget(
                    event.profileImageIds
                ),
                connectedConfState,
                event2,
                pickupPoint
            )

            CartAction.RefreshCart -> cartState.cartActions.logCart(
                SelectionTarget.DefaultTarget,
                connectedConfState,
                event2,
                pickupPoint
            )
        }
    }

    override val coroutineContext: CoroutineContext = coroutineContext
}
