package app.tagmanager

import app.cart.FavoriteAddressFilter
import app.cart.UserAddressesBMImpl
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.states.getRootState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** Static helpers that the app's screens call (held with other merged statics in AddressRepository's companion). */
object SharedHelpers {
    /** The forms the callers use without the mask: the left-out arguments take their defaults (mask bits set). */
    @JvmStatic
    fun combineCountryFlows(addressStore: UserAddressesBMImpl): Flow<List<AddressData>> =
        combineCountryFlows(addressStore, null, 3)

    @JvmStatic
    fun combineCountryFlows(addressStore: UserAddressesBMImpl, country: AddressCountryData?): Flow<List<AddressData>> =
        combineCountryFlows(addressStore, country, 2)

    /**
     * The user's saved addresses (of [country] only, when one is given) as AddressData, each joined to its
     * country; addresses whose country the app does not know are dropped. Both lists are loaded when collection
     * starts and followed afterwards.
     */
    @JvmStatic
    fun combineCountryFlows(
        addressStore: UserAddressesBMImpl,
        country: AddressCountryData?,
        mask: Int
    ): Flow<List<AddressData>> {
        // Bit 1 drops the given country, bit 2 turns the flag off
        val selectedCountry = if ((mask and 1) != 0) null else country
        // Example: mask 3 gives a null country and includeDefault false. Mask 0 keeps both.
        val includeDefault = (mask and 2) == 0
        val filter = FavoriteAddressFilter(selectedCountry, includeDefault)
        val addressesFlow = addressStore.addresses.flow
            .onStart { addressStore.addresses.load() }
            .filterNotNull()
            .map { filter(it) }
        val countries = getRootState().configBusiness.addressCountries.value
        val countriesFlow = countries.flow
            .onStart { countries.load() }
            .filterNotNull()
        return combine(addressesFlow, countriesFlow) { addresses, countryData ->
            with(addressStore) { addresses.mapNotNull { it.toAddressData(countryData) } }
        }
    }
}
