/*
 * Holds the address data an address screen reads: the saved addresses, passed with the cart's
 * address country through SharedHelpers.combineCountryFlows, and that country data itself.
 */
package checkout2

import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import flows.StateSource
import app.tagmanager.SharedHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.state2.CartState
import app.state2.ConnectedConfState

/**
 * Both states are read only while the scope is built.
 */
class AddressScope(override val coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState) : CoroutineScope {
    /**
     * The helper's third argument is passed as it stands.
     */
    @JvmField val addresses: StateSource<List<AddressData>> =
        SharedHelpers.combineCountryFlows(connectedConfState.savedAddresses, cartState.addressCountry, 2)
    @JvmField val countryData: AddressCountryData = cartState.addressCountry
}
