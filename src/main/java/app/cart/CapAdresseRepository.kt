/*
 * Wraps an address search client to look up localities by postal code, streets within a locality,
 * street numbers and coordinates, and to send a form-validation request. Every lookup first goes
 * through resolveLanguage, which fetches a country's languages once, caches non-empty lists, and
 * picks the device language if the country supports it. Search results carry a count field that is
 * used as a status code, and codes outside a per-search set trigger a message lookup. The
 * companion converters turn raw locality and address records into suggestion objects and drop
 * records that lack required fields.
 */
package app.cart

import app.alvania.AlvaNiaClient
import app.deeplink.AppLogger
import app.screens.AddressRepository
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.DeviceInfo
import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.model.models.capadresse.Address
import com.misavo.model.models.capadresse.Locality
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException

class CapAdresseRepository(rootState: RootState) : BaseRepository(null) {
    // Languages supported per country code
    private val cache = LinkedHashMap<String, List<String>>()
    private val client = AlvaNiaClient()
    /**
     * AppContainer must already be set up and hold a DeviceInfo before construction, or the !! or
     * the cast throws.
     */
    private val device: DeviceInfo = AppContainer.instance!!.get(DeviceInfo::class) as DeviceInfo

    /**
     * Returns true only when the country list, fetched in the device language, has an entry for
     * countryCode whose searchEngineAvailable is true; a missing entry or a null flag gives false.
     */
    suspend fun isCapAdresseAvailable(countryCode: String): Boolean {
        return try {
            val availableCountries = client.getAvailableCountries(device.getLocale().language)
            availableCountries.countries.country.find { it.countryCode == countryCode }
                ?.searchEngineAvailable == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.instance.logError("isCapAdresseAvailable", e)
            false
        }
    }

    /**
     * Uses the device language if the country lists it, otherwise the country's first language,
     * otherwise the device language. Example: with languages [de, fr, it], locale fr gives fr,
     * locale en gives de, and an empty list gives en. Failures from getCountryProperties are not
     * caught and reach the caller.
     */
    suspend fun resolveLanguage(countryCode: String): String {
        var properties = cache[countryCode]
        if (properties == null) {
            properties = client.getCountryProperties(countryCode)
            // An empty list is not cached, so a later call asks the service again.
            if (properties.isNotEmpty()) {
                cache[countryCode] = properties
            }
        }
        val preferredLanguage = device.getLocale().language
        return if (properties.contains(preferredLanguage)) {
            preferredLanguage
        } else {
            properties.firstOrNull() ?: preferredLanguage
        }
    }

    /**
     * Counts 0 and 3 return the localities with no message and resetField false. Any other count
     * fetches a message in the same language: its label is dropped when the message code is -88,
     * and resetField is true when that code is above 0. Example: count 5 with message code 2 gives
     * the message's label and resetField true.
     */
    suspend fun searchLocalities(countryCode: String, postalCode: String): AddressRepository.Suggestions<AddressRepository.PostalCodeLocalitySuggestion> {
        val languageCode = resolveLanguage(countryCode)
        val result = client.searchLocality(postalCode, countryCode, languageCode)
        val code = result.count
        return if (code != 0 && code != 3) {
            val message = client.getMessage(languageCode, code)
            val suggestions = toLocalityItems(result.localities)
            AddressRepository.Suggestions(
                message = message.takeIf { it.code != -88 }?.label,
                suggestions = suggestions,
                resetField = message.code > 0
            )
        } else {
            AddressRepository.Suggestions(toLocalityItems(result.localities), null, false)
        }
    }

    /**
     * Status handling matches searchLocalities, except that 10 rather than 3 is the second count
     * that skips the message lookup.
     */
    suspend fun searchAddresses(
        countryCode: String,
        suggestion: AddressRepository.PostalCodeLocalitySuggestion,
        searchContext: String
    ): AddressRepository.Suggestions<AddressRepository.AddressSuggestion> {
        val languageCode = resolveLanguage(countryCode)
        val result = client.searchStreet(searchContext, countryCode, languageCode, suggestion.localityId)
        val code = result.count
        return if (code != 0 && code != 10) {
            val message = client.getMessage(languageCode, code)
            val suggestions = toAddressItems(result.addresses)
            AddressRepository.Suggestions(
                message = message.takeIf { it.code != -88 }?.label,
                suggestions = suggestions,
                resetField = message.code > 0
            )
        } else {
            val suggestions = toAddressItems(result.addresses)
            AddressRepository.Suggestions(suggestions, null, false)
        }
    }

    /**
     * Also passes the suggestion's quality code; the client's result, which may be null, is
     * returned as is.
     */
    suspend fun getAddressDetails(
        countryCode: String,
        suggestion: AddressRepository.AddressSuggestion
    ): Serializable? {
        val languageCode = resolveLanguage(countryCode)
        return client.getGpsCoordinate(
            countryCode,
            languageCode,
            suggestion.localityId,
            suggestion.streetId,
            suggestion.qualityCode
        )
    }

    suspend fun checkAddress(
        countryCode: String,
        suggestion: AddressRepository.AddressSuggestion,
        searchContext: String
    ): Serializable {
        val languageCode = resolveLanguage(countryCode)
        return client.searchStreetNumbers(
            searchContext,
            countryCode,
            languageCode,
            suggestion.localityId,
            suggestion.streetId
        )
    }

    /**
     * Returns the postal code carried by the client's checkStreetNumber result, or null when that
     * result is null.
     */
    suspend fun fetchStreetNumber(
        countryCode: String,
        suggestion: AddressRepository.AddressSuggestion,
        searchContext: String
    ): String? {
        val languageCode = resolveLanguage(countryCode)
        val checkStreetNumber = client.checkStreetNumber(
            searchContext,
            countryCode,
            languageCode,
            suggestion.localityId,
            suggestion.streetId
        )
        return checkStreetNumber?.postalCode
    }

    /**
     * Sends a GET with request SearchAddress and step ValidateForm through the client's own HTTP
     * client; the response is neither read nor returned, so only a thrown exception reaches the
     * caller.
     */
    suspend fun validateForm(
        countryCode: String,
        suggestion: AddressRepository.AddressSuggestion) {
        val languageCode = resolveLanguage(countryCode)
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        requestBuilder.parameter("request", "SearchAddress")
        requestBuilder.parameter("step", "ValidateForm")
        requestBuilder.parameter("countryCode", countryCode)
        requestBuilder.parameter("languageCode", languageCode)
        requestBuilder.parameter("localityId", suggestion.localityId)
        requestBuilder.parameter("streetId", suggestion.streetId)
        // A null qualityCode is left out entirely rather than sent as an empty parameter.
        if (suggestion.qualityCode != null) {
            requestBuilder.parameter("qualityCode", suggestion.qualityCode)
        }
        val httpClient = client.httpClient
        val statement = HttpStatement(requestBuilder, httpClient)
        statement.execute()
    }

    companion object {
        /**
         * A null list gives an empty list; kept entries stay in input order.
         */
        fun toLocalityItems(locations: List<Locality>?): List<AddressRepository.PostalCodeLocalitySuggestion> {
            if (locations != null) {
                val suggestions = mutableListOf<AddressRepository.PostalCodeLocalitySuggestion>()
                for (location in locations) {
                    // Entries missing any of these four fields are skipped silently.
                    val localityId = location.localityId ?: continue
                    val postalCode = location.postalCode ?: continue
                    val locality = location.locality ?: continue
                    val inputOutput = location.inputOutput ?: continue
                    // Example: locality "Lyon" with additionalInfo "Cedex" becomes "Lyon (Cedex)";
                    // without additionalInfo it stays "Lyon".
                    val addInfo = location.additionalInfo.let { if (it != null) " ($it)" else "" }
                    suggestions.add(
                        AddressRepository.PostalCodeLocalitySuggestion(
                            postalCode = postalCode,
                            inputOutPut = inputOutput,
                            locality = "$locality$addInfo",
                            localityId = localityId,
                            state = location.localityInfo
                        )
                    )
                }
                return suggestions
            } else {
                return emptyList()
            }
        }

        /**
         * A null list gives an empty list; records missing input text, street name, locality id or
         * street id are skipped.
         */
        fun toAddressItems(addresses: List<Address>?): List<AddressRepository.AddressSuggestion> {
            if (addresses != null) {
                val suggestions = mutableListOf<AddressRepository.AddressSuggestion>()
                for (address in addresses) {
                    val addressInputOutput = address.inputOutput ?: continue
                    val streetName = address.streetName ?: continue
                    val localityId = address.localityId ?: continue
                    val streetId = address.streetId ?: continue
                    // Each tab in the input text becomes three spaces.
                    val locality = addressInputOutput.replace("\t", "   ")
                    val info = address.additionalInfo.let { if (it != null) " ($it)" else "" }
                    // The suggestion's locality: the locality and its additionalInfo.
                    // streetNumber is built from locality and additionalInfo, not from the street
                    // number.
                    val streetNumber = buildString { append(address.locality); append(info) }
                    var buildingName: String? = null
                    val value = address.streetNumber
                    if (value != null) {
                        // Example: streetNumber "12" with streetNumberExt "b" gives "12b"; with no
                        // extension it stays "12"; with no streetNumber, buildingName stays null.
                        buildingName = value + address.streetNumberExt.let { it ?: "" }
                    }
                    // Orders number and street name by position, e.g. "12b Rue X" before and "Rue
                    // X 12b" after; a null buildingName leaves just the street name. A null or any
                    // other position throws and ends the whole conversion.
                    val parts = when (address.streetNumberPosition) {
                        StreetNumberPosition.BEFORE_STREET_NAME -> listOfNotNull(buildingName, streetName)
                        StreetNumberPosition.AFTER_STREET_NAME -> listOfNotNull(streetName, buildingName)
                        else -> throw NoWhenBranchMatchedException()
                    }.joinToString(" ")
                    // True if the record has a street number or its own buildingName field.
                    val hasStreetNumber = buildingName != null || address.buildingName != null
                    // Set only for records at step SearchStreetNumber with quality code "53" and
                    // no buildingName.
                    val insertBuildingNumber = address.step == "SearchStreetNumber" &&
                            address.qualityCode == "53" &&
                            address.buildingName == null
                    val addressSuggestion = AddressRepository.AddressSuggestion(
                        inputOutPut = locality,
                        value = parts,
                        localityId = localityId,
                        postalCode = address.postalCode,
                        streetId = streetId,
                        locality = streetNumber,
                        hasStreetNumber = hasStreetNumber,
                        streetNumberPosition = address.streetNumberPosition,
                        qualityCode = address.qualityCode,
                        shouldAddStreetNumber = insertBuildingNumber,
                        formattedAddress = address.formattedStreetNumberAndName
                    )
                    suggestions.add(addressSuggestion)
                }
                return suggestions
            } else {
                return emptyList()
            }
        }
    }
}
