package app.screens

import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.EditedAddressData
import com.misavo.screens.account.returns.DHLAddress

interface AddressRepository {
    fun getCountryCode(): String

    suspend fun fetchCountries(): CheckoutCountriesResponse

    suspend fun loadDefaultAddress(): Optional2<DeliveryAddressInfo>

    suspend fun loadStreetTypes(): List<StreetTypeData>

    suspend fun loadAddressBook(): DeliveryAddressBookResponse

    /**
     * StreetNumberSearch treats an empty list as no results and clears the field's choices.
     */
    suspend fun searchStreetNumbers(
        data: AddressCountryData,
        suggestion: AddressSuggestion,
        streetNumber: String,
    ): List<AddressSuggestion>

    fun isStreetNumberRequired(data: AddressCountryData): Boolean

    suspend fun loadCountryDetails(data: AddressCountryData): Any?

    suspend fun selectSuggestion(
        data: AddressCountryData,
        suggestion: AddressSuggestion,
    ): PostalCodeLocalitySuggestion?

    suspend fun selectPostalCodeLocality(
        data: AddressCountryData,
        suggestion: PostalCodeLocalitySuggestion,
        streetNumber: String,
    ): Suggestions<AddressSuggestion>?

    suspend fun submitSuggestion(
        data: AddressCountryData,
        suggestion: AddressSuggestion,
        streetNumber: String,
    ): ResponseStatus

    suspend fun confirmSuggestion(
        data: AddressCountryData,
        suggestion: AddressSuggestion,
    ): ResponseStatus

    suspend fun retrySave(
        delayMs: Long,
        data: EditedAddressData,
    ): ResponseStatus

    suspend fun lookupPostalCode(query: String): String?

    suspend fun searchLocalities(
        data: AddressCountryData,
        query: String,
    ): Suggestions<PostalCodeLocalitySuggestion>?

    suspend fun clearSearch()

    suspend fun saveAddress(
        data: EditedAddressData,
    ): ResponseStatus

    suspend fun saveDhlAddress(
        address: DHLAddress,
    ): ResponseStatus

    suspend fun delayRetry(delayMs: Long)

    data class AddressSuggestion(
        val inputOutPut: String,
        val value: String,
        val streetId: String,
        val postalCode: String?,
        val locality: String,
        val localityId: String,
        val hasStreetNumber: Boolean,
        val streetNumberPosition: StreetNumberPosition,
        val qualityCode: String?,
        val shouldAddStreetNumber: Boolean,
        val formattedAddress: String,
    ) {
        // Computed once when the object is built. Because it is declared in the body, it is left
        // out of equals, hashCode, toString and copy.
        val shortAddress = kotlin.text.t_2.n0(60, formattedAddress)
    }

    /**
     * Equality covers all five fields, including the nullable state.
     */
    data class PostalCodeLocalitySuggestion(
        val inputOutPut: String,
        val postalCode: String,
        val locality: String,
        val localityId: String,
        val state: String?,
    )

    /**
     * Shared by the address and postal-code/locality searches. The list itself may be null,
     * separately from the message.
     */
    data class Suggestions<S>(
        val suggestions: List<S>?,
        val message: String?,
        val resetField: Boolean,
    )
}
