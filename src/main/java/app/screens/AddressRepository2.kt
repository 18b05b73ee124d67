package app.screens

import app.state2.ConnectedConfState
import com.misavo.model.models.capadresse.StreetNumber
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Implements AddressRepository. User fields and address saves go through connectedConfState, while
 * country and suggestion lookups go through the cart state from rootState(), keyed by the
 * country's CapAdresse id (idCapAdresse, an ISO3 code).
 */
class AddressRepository2(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,
) : AddressRepository, CoroutineScope {

    /**
     * This is read once at construction, so later changes to the conf state's iso2 are not seen
     * here.
     */
    private val countryCode: String = connectedConfState.confState.country.iso2

    override fun getCountryCode(): String = countryCode

    override suspend fun fetchFirstname(): String =
        connectedConfState.paymentActions.userInfosState.load().firstName

    override suspend fun fetchLastname(): String =
        connectedConfState.paymentActions.userInfosState.load().lastName.orEmpty()

    // fetchUserId (nothing calls it; the user infos hold no id) stands in AddressRepository2MovedMembers.kt.

    override suspend fun fetchGender(): String = connectedConfState.paymentActions.userInfosState.load().gender.toString()

    override suspend fun fetchCountries() = getRootState().configBusiness.addressCountries.value.load().values.toList()

    override suspend fun searchLocalities(
        data: AddressCountryData,
        query: String,
    ) = getRootState().connectedActions.searchLocalities(data.idCapAdresse, query)

    override suspend fun searchStreetNumbers(
        data: AddressCountryData,
        suggestion: AddressRepository.AddressSuggestion,
        query: String,
    ) = (getRootState().connectedActions.checkAddress(data.idCapAdresse, suggestion, query) as Pair<*, List<StreetNumber>>)
        .second.mapNotNull { it.inputOutput }

    /**
     * The match is on the CapAdresse id (ISO3), so "FRA" is supported and "FR" is not.
     */
    override fun isCountrySupported(countryData: AddressCountryData): Boolean =
        countryData.idCapAdresse in STREET_NUMBER_COUNTRIES

    override suspend fun loadStreetNumbers(data: AddressCountryData) =
        getRootState().connectedActions.isCapAdresseAvailable(data.idCapAdresse)

    override suspend fun selectSuggestion(
        data: AddressCountryData,
        suggestion: AddressRepository.AddressSuggestion,
    ) {
        getRootState().connectedActions.validateForm(data.idCapAdresse, suggestion)
    }

    override suspend fun selectPostalCodeLocality(
        data: AddressCountryData,
        suggestion: AddressRepository.PostalCodeLocalitySuggestion,
        query: String,
    ) =
        getRootState().connectedActions.searchAddresses(data.idCapAdresse, suggestion, query)

    override suspend fun loadAddress(addressId: Long): AddressData {
        // A missing address throws IllegalStateException instead of returning null, so callers
        // must handle that failure.
        return connectedConfState.deliveryActions.getAddress(addressId)
            ?: error("Adresse non trouvée")
    }

    /**
     * The whole DHL time-zone map (country code -> (id, label) pairs) is fetched and the entry for
     * the given country code is picked. An unknown code gives an empty list, never null.
     */
    override suspend fun lookupPostalCode(postalCode: String) =
        connectedConfState.paymentActions.dhlTimezoneState.fetch(null)[postalCode] ?: emptyList()

    override suspend fun saveDhlAddress(address: DHLAddress) {
        val actions = connectedConfState.paymentActions
        // The country and session come from the state reached through paymentActions, not from the
        // connectedConfState field.
        val state = actions.connectedConfState
        actions.returnServices.submitDhlAddress(
            state.connectedState,
            state.confState.country,
            address,
        )
    }

    /**
     * Every save from here passes true as the second argument.
     */
    override suspend fun saveAddressData(data: EditedAddressData) =
        connectedConfState.deliveryActions.addAddress(data, true)

    override suspend fun retrySave(
        addressId: Long,
        data: EditedAddressData,
    ) {
        // This updates the existing address by id instead of adding a new one.
        connectedConfState.deliveryActions.updateAddress(addressId, data)
    }

    override suspend fun confirmSuggestion(
        data: AddressCountryData,
        suggestion: AddressRepository.AddressSuggestion,
    ) = getRootState().connectedActions.getAddressDetails(data.idCapAdresse, suggestion)

    override suspend fun submitSuggestion(
        data: AddressCountryData,
        suggestion: AddressRepository.AddressSuggestion,
        query: String,
    ) = getRootState().connectedActions.fetchStreetNumber(data.idCapAdresse, suggestion, query)

    // The names the address form calls (CheckoutViewModel, EditAddressPresenter, the form's coroutines).

    suspend fun fetchFirstName(): String = fetchFirstname()

    suspend fun fetchLastName(): String = fetchLastname()

    /** The phone of the user's account, prefilled in a new address; empty when the account has none. */
    suspend fun fetchPhone(): String = connectedConfState.paymentActions.userInfosState.load().phone.orEmpty()

    /** Checks the chosen address with the lookup service; a refusal throws. */
    suspend fun validateAddress(data: AddressCountryData, suggestion: AddressRepository.AddressSuggestion) =
        selectSuggestion(data, suggestion)

    /** The coordinates of the chosen address as the lookup service gives them: (x = longitude, y = latitude). */
    @Suppress("UNCHECKED_CAST")
    suspend fun geocodeAddress(data: AddressCountryData, suggestion: AddressRepository.AddressSuggestion): Pair<String, String>? =
        confirmSuggestion(data, suggestion) as? Pair<String, String>

    suspend fun updateAddress(addressId: Long, data: EditedAddressData) = retrySave(addressId, data)

    suspend fun createAddress(data: EditedAddressData): AddressData = saveAddressData(data)

    companion object {
        // These are ISO3 codes, compared against AddressCountryData.idCapAdresse.
        private val STREET_NUMBER_COUNTRIES = setOf("FRA")
    }
}
