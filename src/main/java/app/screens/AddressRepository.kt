/*
 * Declares the data source behind an address form: the user's name and gender, the country list,
 * postal code and locality search, street suggestions, street number lookup, and loading and
 * saving addresses. The types chain the search steps together. selectPostalCodeLocality takes a
 * PostalCodeLocalitySuggestion and returns AddressSuggestions. Those AddressSuggestions then feed
 * searchStreetNumbers, selectSuggestion, confirmSuggestion and submitSuggestion. Results that can
 * carry a message come wrapped in Suggestions.
 */
package app.screens

import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import com.misavo.screens.account.returns.DHLAddress
import java.io.Serializable

interface AddressRepository {
    fun getCountryCode(): String

    suspend fun fetchFirstname(): String

    suspend fun fetchLastname(): String

    suspend fun fetchGender(): String

    suspend fun fetchCountries(): List<AddressCountryData>

    suspend fun searchLocalities(data: AddressCountryData, query: String): Suggestions<PostalCodeLocalitySuggestion>

    /**
     * StreetNumberSearch treats an empty list as "no results" and shows a message instead of
     * choices.
     */
    suspend fun searchStreetNumbers(data: AddressCountryData, suggestion: AddressSuggestion, query: String): List<String>

    fun isCountrySupported(countryData: AddressCountryData): Boolean

    suspend fun loadStreetNumbers(data: AddressCountryData): Boolean

    suspend fun selectSuggestion(data: AddressCountryData, suggestion: AddressSuggestion)

    suspend fun selectPostalCodeLocality(
        data: AddressCountryData,
        suggestion: PostalCodeLocalitySuggestion,
        query: String,
    ): Suggestions<AddressSuggestion>

    suspend fun loadAddress(addressId: Long): AddressData

    suspend fun lookupPostalCode(postalCode: String): List<Pair<String, String>>

    suspend fun saveDhlAddress(address: DHLAddress)

    suspend fun saveAddressData(data: EditedAddressData): AddressData

    suspend fun retrySave(addressId: Long, data: EditedAddressData)

    /**
     * May return null, so callers must handle a confirmation that yields no value.
     */
    suspend fun confirmSuggestion(data: AddressCountryData, suggestion: AddressSuggestion): Serializable?

    suspend fun submitSuggestion(data: AddressCountryData, suggestion: AddressSuggestion, query: String): String?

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
        // Declared in the body, so it is left out of equals, hashCode, toString and componentN.
        // copy recomputes it from formattedAddress. For example, a 75-character address keeps its
        // first 60 characters, and a 40-character one is kept whole.
        val shortAddress = formattedAddress.take(60)
    }

    data class PostalCodeLocalitySuggestion(
        val inputOutPut: String,
        val postalCode: String,
        val locality: String,
        val localityId: String,
        val state: String?,
    )

    /**
     * suggestions is nullable, so callers must handle null separately from an empty list. message
     * and resetField come alongside either.
     */
    data class Suggestions<S>(
        val suggestions: List<S>?,
        val message: String?,
        val resetField: Boolean,
    )
}
