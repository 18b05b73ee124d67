/*
 * Keeps the shopper's delivery choices for a cart and sends them to the shipping service.
 * refreshModes fetches the shipping modes, sorts them into normal, per-item (HG) and last-minute
 * lists, and reconciles the stored DeliverySelection against them. The select and apply methods
 * rewrite one slot of that selection at a time: normal, HG, last-minute or billing.
 * applySelectionTarget and submitCart read the stored selection, call the service, and replace
 * cartState.cart with the mapped response. Each mutator reads selectionState and then writes a
 * copy, so calls that overlap can overwrite each other's changes.
 */
package app.cart

import app.cart.request.CmsShippingService
import app.deeplink.AppLogger
import com.misavo.models.delivery.DeliveryModeType
import app.delivery.DeliveryModes
import app.screens.AddressRepository.PostalCodeLocalitySuggestion
import app.state2.CartState
import app.state2.ConnectedConfState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import com.misavo.models.delivery.Selection
import com.misavo.models.delivery.Selection.Relay
import com.misavo.models.delivery.Selection.WithAddress

/**
 * Each method reads the cart id and address country from cartState when it runs. Network calls are
 * suspend functions that take their configuration and auth from the ConnectedConfState passed in.
 */
class DeliveryViewModel(
    name: String?,
    rootState: RootState,
    val cartState: CartState,
) : BaseRepository(name) {
    /**
     * Chooses which stored selection slot applySelectionTarget sends to the server. AddressTarget
     * means the last-minute slot, DefaultTarget the normal slot, and HG the per-item slot.
     */
    sealed class SelectionTarget {
        /**
         * Only this target carries line item ids, and they are passed as eligibleItems on the
         * shipping-mode request.
         */
        data class HG(val itemIds: List<String>) : SelectionTarget()
        object AddressTarget : SelectionTarget()
        object DefaultTarget : SelectionTarget()
    }

    /**
     * The service is looked up once, when the object is built. The !! throws if
     * AppContainer.instance has not been set by then.
     */
    val deliveryServices: CmsShippingService = AppContainer.instance!!.get(CmsShippingService::class)
    /**
     * Built with a key, the DeliverySelection serializer and an all-null default whose flag is
     * false. Every get and set in this class goes through this value.
     */
    val selectionState = PersistedValue(
        "DELIVERY_SELECTION",
        DeliverySelection.serializer(),
        DeliverySelection(null, null, null, null, false)
    )

    /**
     * The order of the branches matters. A mode that is both a shop and needs a relay counts as
     * STORE. A last-minute mode that needs an address only reaches LAST_MINUTE because the
     * ELECTRONIC test fails first. refreshModes never sends last-minute modes here.
     */
    private fun getModeType(mode: ShippingMode): DeliveryModeType = when {
        mode.isShop -> DeliveryModeType.STORE
        mode.needsRelay -> DeliveryModeType.RELAY
        !mode.needsAddress && !mode.needsRelay && !mode.isShop -> DeliveryModeType.ELECTRONIC
        mode.isLastMinuteShopping -> DeliveryModeType.LAST_MINUTE
        else -> DeliveryModeType.HOME_DELIVERY
    }

    /**
     * The price is divided by 100, so a server price of 499 becomes 4.99 in isoCurrency. A mode
     * that is not available is marked disabled, with the server's reason.
     */
    fun toMode(
        mode: ShippingMode,
        isoCurrency: String,
        type: DeliveryModeType
    ): Mode = Mode(
        id = mode.shippingModeUid,
        description = mode.description,
        label = mode.label ?: "",
        price = mode.price / 100.0,
        isoCurrency = isoCurrency,
        disable = !mode.isAvailable,
        disableReason = mode.unavailabilityReason,
        type = type,
        eligibleItems = mode.eligibleLineItemUids,
        isAvailable = mode.isAvailable
    )

    // ---------------------------------------------------------------------
    // Server refresh
    // ---------------------------------------------------------------------

    suspend fun refreshModes(conf: ConnectedConfState): DeliveryModes {
        val config = conf.confState
        val country = config.country
        val iso = cartState.addressCountry.countryCodeJoliCode

        // The country comes from the app configuration, but iso comes from the cart's address
        // country, so the two can differ.
        val shippingModes = deliveryServices.getCategories(
            country = country,
            iso = iso,
            cartUid = cartState.cartId,
            conf.connectedState,
        )
        val currency = country.isoCurrency
        // A last-minute mode that does not need an address fails this filter and also the two
        // below it, so it is left out of every list.
        val lastMinute = shippingModes.filter { it.isLastMinuteShopping && it.needsAddress }
            .map { toMode(it, currency, DeliveryModeType.LAST_MINUTE) }
        // A mode with no eligible line items applies to the whole cart. One with eligible items
        // goes to the HG list below.
        val normal = shippingModes.filter { !it.isLastMinuteShopping && it.eligibleLineItemUids.isEmpty() }
            .map { toMode(it, currency, getModeType(it)) }
        val hg = shippingModes.filter { !it.isLastMinuteShopping && it.eligibleLineItemUids.isNotEmpty() }
            .map { toMode(it, currency, getModeType(it)) }
        val modes = DeliveryModes(normal, hg, lastMinute)

        val defaultAddress = findDefaultAddress(conf)
        val storeOrRelay = normal.filter { it.type == DeliveryModeType.STORE || it.type == DeliveryModeType.RELAY }

        val persisted = selectionState.get()
        // A last-minute mode is chosen automatically only if some cart line has a last-minute
        // quantity and the server returned exactly one such mode. With two or more, the
        // last-minute slot is cleared.
        val hasLastMinuteItem = cartState.cart.items.any { it.quantityLastMinute > 0 }
        val lastMinuteMode = if (hasLastMinuteItem && lastMinute.size == 1) lastMinute.first() else null
        // Home delivery is preferred. If there is none, the first free store or relay mode is
        // taken, then any store or relay mode. Electronic modes are never picked as the default.
        val defaultNormal = normal.find { it.type == DeliveryModeType.HOME_DELIVERY }
            ?: storeOrRelay.firstOrNull { it.price == 0.0 }
            ?: storeOrRelay.firstOrNull()
        val defaultHg = hg.firstOrNull()

        // Validate persisted normal selection against current data.
        var sel = persisted.selectionNormal
        // A stored normal selection survives only if its mode id is still offered. For an address
        // selection, the country and state iso2 must also match the cart's address country.
        if (sel != null) {
            val modeValid = sel.mode.id in normal.map { it.id }
            val addrValid = when (sel) {
                is Selection.WithAddress -> {
                    sel.address?.countryData?.iso2 == cartState.addressCountry.iso2 &&
                        sel.address?.countryData?.state?.iso2 == cartState.addressCountry.state?.iso2
                }
                else -> true
            }
            // A selection that fails either check is dropped, so the default below replaces it.
            if (!modeValid || !addrValid) sel = null
        }

        // Re-attach persisted HG/LM selections where still valid.
        val hgAddress = persisted.selectionHgs?.let { filterAddress(it, hg) }
        // filterAddress returns null for a mode that is gone or an address in another region. A
        // fresh selection is then built from the default address.
        val lmAddress = persisted.selectionLastMinute?.let { filterAddress(it, lastMinute) }

        // Stays null when no single last-minute mode applies, even if an older last-minute
        // selection was stored.
        val newLastMinute = lastMinuteMode?.let { lmAddress ?: Selection.WithAddress(it, defaultAddress) }

        // With no default normal mode, the normal slot is cleared even if the stored one was still
        // valid.
        if (defaultNormal == null) {
            sel = null
        } else if (sel == null) {
            sel = when (defaultNormal.type) {
                DeliveryModeType.HOME_DELIVERY -> WithAddress(defaultNormal, defaultAddress)
                DeliveryModeType.RELAY -> Relay(defaultNormal, null)
                DeliveryModeType.STORE -> Selection.Store(defaultNormal)
                else -> null
            }
        }

        // billingAddress is always reset to the current default address, which may be null. The
        // other fields, such as the billing flag, keep their stored values.
        val updated = persisted.copy(
            selectionNormal = sel,
            selectionLastMinute = newLastMinute,
            selectionHgs = defaultHg?.let { hgAddress ?: Selection.WithAddress(it, defaultAddress) },
            billingAddress = defaultAddress,
        )
        (updated.selectionLastMinute)?.let { s ->
            s.address?.let { selectAlternateAddress(s.mode, it, true) }
        }
        (updated.selectionNormal as? Selection.WithAddress)?.let { s ->
            s.address?.let { selectWithAddress(s.mode, it, true) }
        }
        // This replaces the whole stored value, so the reconciled copy is the last write of this
        // method.
        selectionState.set(updated)
        return modes
    }

    // ---------------------------------------------------------------------
    // Selection helpers
    // ---------------------------------------------------------------------

    suspend fun findDefaultAddress(connectedConf: ConnectedConfState): AddressData? {
        val deliveryActions = connectedConf.deliveryActions
        // The shopper's stored addresses are mapped through the country list. Entries that cannot
        // be mapped are dropped by mapNotNull.
        val countries = cartState.rootState.configBusiness.addressCountries.value.load()
        // The shopper's addresses in the cart's address country (and state).
        val allAddresses = with(deliveryActions) { deliveryActions.addresses.load().mapNotNull { it.toAddressData(countries) } }
            .filter { it.countryData.iso2 == cartState.addressCountry.iso2 && it.countryData.state?.iso2 == cartState.addressCountry.state?.iso2 }
        // The default shipping address wins. If there is none, the first address with a non-blank
        // phone is used. Returns null if neither exists.
        return allAddresses.find { it.isDefaultShipping } ?: allAddresses.find { !it.phone.isNullOrBlank() }
    }

    /**
     * Store and electronic selections have no delivery address. An address selection without an
     * address also gives null.
     */
    fun toDeliveryAddress(selection: Selection): DeliveryAddress? = when (selection) {
        is Selection.WithAddress -> selection.address?.toDeliveryAddress(cartState.addressCountry)
        is Relay -> selection.point?.let {
            // Relay addresses carry the cart country code and no coordinates. The relay id tells
            // the server which point was chosen.
            val iso2 = cartState.addressCountry.countryCodeJoliCode
            DeliveryAddress(
                relayId = it.id,
                address = it.address,
                postcode = it.postalCode,
                name = it.name,
                city = it.city,
                latitude = null,
                longitude = null,
                countryCode = iso2
            )
        }
        else -> null
    }

    /**
     * Here a null address counts as invalid. An HG or last-minute selection without an address is
     * therefore always discarded.
     */
    fun filterAddress(
        selection: WithAddress,
        modes: List<Mode>,
    ): WithAddress? {
        val modeValid = selection.mode.id in modes.map { it.id }
        val addrValid = selection.address?.let {
            it.countryData.iso2 == cartState.addressCountry.iso2 &&
                it.countryData.state?.iso2 == cartState.addressCountry.state?.iso2
        } ?: false
        return if (modeValid && addrValid) selection else null
    }

    /**
     * Fetch relay points near the given locality suggestion.
     */
    suspend fun fetchRelayPoints(
        connectedConf: ConnectedConfState,
        localitySuggestion: PostalCodeLocalitySuggestion,
        mode: Mode,
    ): List<RelayPoint> {
        val country = connectedConf.confState.country
        // The iso is the configuration country's iso2 in lower case, for example "FR" becomes
        // "fr".
        val iso = country.iso2.lowercase()
        // Each result is stamped with the searched postal code and the mode. applySelectionTarget
        // later sends that postal code back as the relay searchPostcode.
        return deliveryServices.getAvailability(
            country = country,
            iso = iso,
            localitySuggestion = localitySuggestion,
        ).map { relay ->
            RelayPoint(
                id = relay.id,
                name = relay.name,
                searchPostalCode = localitySuggestion.postalCode,
                shippingMode = mode,
                address = relay.relayAddress.address,
                postalCode = relay.relayAddress.postcode,
                city = relay.relayAddress.city,
            )
        }
    }

    // ---------------------------------------------------------------------
    // Mutators
    // ---------------------------------------------------------------------

    suspend fun selectAddressForMode(
        conf: ConnectedConfState,
        mode: Mode,
        hgModes: DeliveryModes,
        targetItems: ArrayList<String>
    ) {
        // A disabled mode changes nothing and makes no server call.
        if (mode.disable) return
        val defaultAddress = findDefaultAddress(conf)
        val selection = selectionState.get()
        // buildSelection returns null when the mode is no longer in the matching list, and then
        // nothing is stored.
        val newSelection = buildSelection(mode, hgModes, defaultAddress)?.let {
            // Only the state codes are compared here, not the countries. When both sides have no
            // state, null equals null and the check passes.
            if (defaultAddress != null &&
                cartState.addressCountry.state?.iso2 == defaultAddress.countryData?.state?.iso2
            ) {
                // The HG slot and billing are both set to the default address, the flag is turned
                // off, and the HG choice is sent with the target item ids.
                selection.copy(
                    selectionHgs = it as Selection.WithAddress,
                    billingAddress = defaultAddress,
                    canSelectDifferentAddressForBillingIfSame = false
                ).also {
                    selectionState.set(it)
                    applySelectionTarget(SelectionTarget.HG(targetItems), conf, null, null)
                }

            } else {
                // Without a usable default address, the stored selection is kept unchanged and no
                // request is sent.
                selection
            }
        }
        if (newSelection != null) {
            selectionState.set(newSelection)
        }
    }

    /** Builds a fresh `Selection` from a mode + default address. */
    private fun buildSelection(
        mode: Mode,
        hgModes: DeliveryModes,
        defaultAddress: AddressData?,
    ): Selection? {
        // A mode with eligible items is looked up among the HG modes, otherwise among the normal
        // modes. It must match by id.
        val pool = if (mode.eligibleItems.isNotEmpty()) {
            hgModes.hgDeliveryModes
        } else hgModes.normalDeliveryModes
        val match = pool.find { it.id == mode.id } ?: return null
        // Relays start without a point, and home delivery uses the default address, which can be
        // null. Last-minute modes give null.
        return when (match.type) {
            DeliveryModeType.STORE -> Selection.Store(match)
            DeliveryModeType.RELAY -> Relay(match, null)
            DeliveryModeType.HOME_DELIVERY -> WithAddress(match, defaultAddress)
            DeliveryModeType.ELECTRONIC -> Selection.Electronic(match)
            else -> null
        }
    }

    // ---------------------------------------------------------------------
    // Selection mutators
    // ---------------------------------------------------------------------

    suspend fun applyMode(
        conf: ConnectedConfState,
        mode: Mode,
        hgModes: DeliveryModes,
        isLastMinute: Boolean
    ) {
        if (mode.disable) return
        val defaultAddress = findDefaultAddress(conf)
        val selection = selectionState.get()

        // A last-minute pick stores the mode without an address and sends nothing to the server.
        // An address is chosen later through selectAlternateAddress.
        val newSelection = if (isLastMinute) {
            selection.copy(
                selectionLastMinute = WithAddress(mode, null),
            )
        } else {
            buildSelection(mode, hgModes, defaultAddress)?.let {
                // The state check matches selectAddressForMode. When it passes, the normal choice
                // is sent at once with DefaultTarget.
                if (defaultAddress != null &&
                    cartState.addressCountry.state?.iso2 == defaultAddress.countryData?.state?.iso2
                ) {
                    selection.copy(
                        selectionNormal = it,
                        billingAddress = defaultAddress,
                        canSelectDifferentAddressForBillingIfSame = false
                    ).also {
                        selectionState.set(it)
                        applySelectionTarget(SelectionTarget.DefaultTarget, conf, null, null)
                    }

                } else {
                    // Otherwise only the normal slot changes, and billing and the server cart stay
                    // as they were.
                    selection.copy(
                        selectionNormal = it,
                    )
                }
            }
        }

        if (newSelection != null) {
            selectionState.set(newSelection)
        }
    }

    /** Pick a home-delivery address for the normal selection. */
    suspend fun selectWithAddress(mode: Mode, address: AddressData, forBilling: Boolean) {
        val selection = selectionState.get()
        // With forBilling, the same address also becomes the billing address and the
        // separate-billing flag is turned off.
        if (forBilling) {
            selectionState.set(
                selection.copy(
                    selectionNormal = WithAddress(mode, address),
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = false
                )
            )
        } else {
            selectionState.set(
                selection.copy(
                    selectionNormal = WithAddress(mode, address),
                )
            )
        }
    }

    /** Pick a last-minute address. */
    suspend fun selectAlternateAddress(mode: Mode, address: AddressData, forBilling: Boolean) {
        val selection = selectionState.get()
        if (forBilling) {
            selectionState.set(
                selection.copy(
                    selectionLastMinute = WithAddress(mode, address),
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = false
                )
            )
        } else {
            selectionState.set(
                selection.copy(
                    selectionLastMinute = WithAddress(mode, address),
                )
            )
        }
    }

    /** Pick a relay point for the current relay selection. */
    suspend fun selectRelayPoint(point: RelayPoint) {
        val selection = selectionState.get()
        val sel = selection.selectionNormal
        // This does nothing unless the normal slot already holds a relay selection. The relay's
        // mode is kept and only the point changes.
        val relay = sel as? Relay ?: return
        selectionState.set(
            selection.copy(
                selectionNormal = Relay(relay.mode, point),
            )
        )

    }

    suspend fun selectHomeAddress(mode: Mode, address: AddressData, canSelectForBillingIfSame: Boolean) {
        val selection = selectionState.get()
        // Same pattern as selectWithAddress, but it writes the HG slot.
        if (canSelectForBillingIfSame) {
            selectionState.set(
                selection.copy(
                    selectionHgs = WithAddress(mode, address),
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = false
                )
            )
        } else {
            selectionState.set(
                selection.copy(
                    selectionHgs = WithAddress(mode, address),
                )
            )
        }
    }

    /** Override the billing address and push it to the server. */
    suspend fun updateAddress(
        connectedConf: ConnectedConfState,
        address: AddressData,
        canSelectForBillingIfSame: Boolean?
    ) {
        val selection = selectionState.get()
        // A null flag leaves canSelectDifferentAddressForBillingIfSame as it was. Any other value
        // overwrites it.
        if (canSelectForBillingIfSame == null)
            selectionState.set(
                selection.copy(
                    billingAddress = address,
                )
            )
        else
            selectionState.set(
                selection.copy(
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = canSelectForBillingIfSame,
                )
            )
        // The new billing address is stored before the cart is submitted, because submitCart reads
        // it back from selectionState.
        submitCart(connectedConf)
    }

    suspend fun setEnabled(enabled: Boolean) {
        val selection = selectionState.get()
        selectionState.set(
            selection.copy(
                canSelectDifferentAddressForBillingIfSame = enabled,
            )
        )
    }

    // ---------------------------------------------------------------------
    // Submit cart
    // ---------------------------------------------------------------------

    /**
     * Push the selected shipping mode to the server, producing a new cart.
     * Updates cart state with the response.
     */
    suspend fun applySelectionTarget(
        type: SelectionTarget,
        connectedConf: ConnectedConfState,
        firstName: String?,
        lastName: String?,
    ) {
        val current = selectionState.get()
        // If the targeted slot is empty, the method returns before any request is made.
        val (selection, itemIds) = when (type) {
            is SelectionTarget.AddressTarget -> current.selectionLastMinute?.let { it to null } ?: return
            is SelectionTarget.DefaultTarget -> current.selectionNormal?.let { it to null } ?: return
            is SelectionTarget.HG -> current.selectionHgs?.let { it to type.itemIds } ?: return
        }
        // The address counts as the same as billing only for an address selection with a non-null
        // address equal to the billing address. Relays and stores always send false.
        val sameAsBilling = selection is WithAddress && selection.address != null &&
            current.billingAddress == selection.address
        val relay = (selection as? Relay)?.point
        val relayInput = relay?.let {
            SetShippingModeRequest.OrderDeliveryRelay(
                searchPostcode = it.searchPostalCode,
                id = it.id
            )
        }
        // For a relay, names passed as arguments win. Otherwise the names stored in the payment
        // user info are used. Non-relay selections send their address unchanged.
        val deliveryAddr = relayInput?.let {
            val first = connectedConf.paymentActions.userInfosState.get().firstName
            val last = connectedConf.paymentActions.userInfosState.get().lastName
            toDeliveryAddress(selection)?.copy(
                firstName = firstName ?: first,
                lastName = lastName ?: last,
            )
        } ?: toDeliveryAddress(selection)
        AppLogger.logger.log("DeliveryBM Setting shipping mode ${selection.mode.label}")
        val country = connectedConf.confState.country
        val iso = cartState.addressCountry.countryCodeJoliCode
        val updated = deliveryServices.setShippingMode(
            country = country,
            iso = iso,
            auth = connectedConf.connectedState,
            cartUid = cartState.cartId,
            shippingModeUid = selection.mode.id,
            deliveryRelay = relayInput,
            deliveryAddress = deliveryAddr,
            isBillingSameAddress = sameAsBilling,
            eligibleItems = itemIds
        )
        // The server's reply replaces the local cart, so prices and modes shown afterwards come
        // from the server.
        val newCart = CartMapper.toCart(updated)
        cartState.cart = newCart
    }

    suspend fun submitCart(connectedConf: ConnectedConfState) {
        // Without a billing address, nothing is sent.
        val address = selectionState.get().billingAddress ?: return
        val config = connectedConf.confState
        val country = config.country
        val cartUid = cartState.cartId
        // The billing address is sent as the cart's delivery address, converted with the cart's
        // address country.
        val deliveryAddr = address.toDeliveryAddress(cartState.addressCountry)
        val updated = deliveryServices.setDeliveryAddress(
            country = country,
            auth = connectedConf.connectedState,
            cartUid = cartUid,
            deliveryAddress = deliveryAddr,
        )
        val newCart = CartMapper.toCart(updated)
        cartState.cart = newCart
    }

    companion object

}
