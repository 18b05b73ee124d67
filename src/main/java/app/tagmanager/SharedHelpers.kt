package app.tagmanager

import app.cart.AddressStore
import app.cart.FavoriteAddressFilter
import app.cart.FavoriteAddressesMapper
import combinedata.ClientConfig
import combinedata.CombinedFlow
import combinedata.FlowBuilder
import com.misavo.models.delivery.AddressCountryData

/** Static helpers that the app's screens call (held with other merged statics in AddressRepository's companion). */
object SharedHelpers {
    /** The forms the callers use without the mask: the left-out arguments take their defaults (mask bits set). */
    @JvmStatic
    fun combineCountryFlows(addressStore: AddressStore): ClientConfig = combineCountryFlows(addressStore, null, 3)

    @JvmStatic
    fun combineCountryFlows(addressStore: AddressStore, country: AddressCountryData?): ClientConfig =
        combineCountryFlows(addressStore, country, 2)

    @JvmStatic
    fun combineCountryFlows(
        addressStore: AddressStore,
        country: AddressCountryData?,
        mask: Int
    ): ClientConfig {
        // Bit 1 drops the given country, bit 2 turns the flag off
        val selectedCountry = if ((mask and 1) != 0) null else country
        // Example: mask 3 gives a null country and includeDefault false. Mask 0 keeps both.
        val includeDefault = (mask and 2) == 0
        val filter = FavoriteAddressFilter(selectedCountry, includeDefault, null)
        val addressesFlow = FlowBuilder.transform(addressStore.addresses, filter)
        // The current value of countryFlow is read once and must be a ClientConfig.
        val userCountryFlow = addressStore.rootState.userServices.countryFlow.value as ClientConfig
        val combinedFlow = FlowBuilder.transform(
            CombinedFlow(addressesFlow, userCountryFlow),
            FavoriteAddressesMapper(addressStore, null)
        )

        return combinedFlow
    }
}
