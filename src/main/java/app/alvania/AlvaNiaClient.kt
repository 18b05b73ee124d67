package app.alvania

import com.misavo.model.models.capadresse.GetAvailableCountriesResponse
import com.misavo.model.models.capadresse.GetCountryPropertiesResponse
import com.misavo.model.models.capadresse.GetGpsCoordinateResponse
import com.misavo.model.models.capadresse.GetMessageResponse
import com.misavo.model.models.capadresse.SearchLocalityResponse
import com.misavo.model.models.capadresse.SearchStreetNumberResponse
import com.misavo.model.models.capadresse.SearchStreetResponse
import com.misavo.model.models.capadresse.StreetNumber
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.appendPathSegments
import io.ktor.serialization.kotlinx.json.json
import network.BackendUrl
import network.HttpEngines
import serialization.JsonFactory

/**
 * Client of the address autocomplete service (countries, localities of a postal code, streets, street numbers,
 * GPS coordinates, messages of its return codes). One endpoint ("capadresse" under the backend base URL) picked by
 * the query parameters `request` and `step`, as CapAdresseRepository.validateForm sends them.
 */
class AlvaNiaClient {

    val httpClient: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        install(ContentNegotiation) { json(JsonFactory.json) }
        defaultRequest {
            BackendUrl.applyTo(url)
            url.appendPathSegments("capadresse")
        }
        expectSuccess = true
    }

    private suspend inline fun <reified T> call(request: String, step: String?, block: HttpRequestBuilder.() -> Unit): T =
        httpClient.get {
            parameter("request", request)
            if (step != null) parameter("step", step)
            block()
        }.body()

    suspend fun getAvailableCountries(languageCode: String): GetAvailableCountriesResponse =
        call("GetAvailableCountries", null) { parameter("languageCode", languageCode) }

    /** The country's language codes, in the service's order; none gives an empty list. */
    suspend fun getCountryProperties(countryCode: String): List<String> =
        call<GetCountryPropertiesResponse>("GetCountryProperties", null) {
            parameter("countryCode", countryCode)
        }.languageCodes?.languageCode ?: emptyList()

    /** The localities of a postal code; count is the service's return value. */
    suspend fun searchLocality(postalCode: String, countryCode: String, languageCode: String): LocalityResult {
        val response = call<SearchLocalityResponse>("SearchAddress", "SearchLocality") {
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("inputOutput", postalCode)
        }
        return LocalityResult(response.returnValue ?: 0, response.addresses?.address)
    }

    /** The label of a return code: code is the message's own return value. */
    suspend fun getMessage(languageCode: String, code: Int): LabeledCode {
        val response = call<GetMessageResponse>("GetMessage", null) {
            parameter("languageCode", languageCode)
            parameter("returnValue", code)
        }
        return LabeledCode(response.returnValue ?: 0, response.message)
    }

    suspend fun searchStreet(searchContext: String, countryCode: String, languageCode: String, localityId: String): AddressResult {
        val response = call<SearchStreetResponse>("SearchAddress", "SearchStreet") {
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("localityId", localityId)
            parameter("inputOutput", searchContext)
        }
        return AddressResult(response.returnValue ?: 0, response.addresses?.address)
    }

    /** X and Y of the address's first coordinates, or null when the service gives none. */
    suspend fun getGpsCoordinate(
        countryCode: String, languageCode: String, localityId: String, streetId: String, qualityCode: String?
    ): Pair<String, String>? {
        val response = call<GetGpsCoordinateResponse>("GetGpsCoordinate", null) {
            parameter("countryCode", countryCode)
            parameter("languageCode", languageCode)
            parameter("localityId", localityId)
            parameter("streetId", streetId)
            if (qualityCode != null) parameter("qualityCode", qualityCode)
        }
        val gps = response.addresses?.address?.firstOrNull() ?: return null
        return gps.x to gps.y
    }

    /** The return value and the street numbers matching the typed text. */
    suspend fun searchStreetNumbers(
        searchContext: String, countryCode: String, languageCode: String, localityId: String, streetId: String
    ): Pair<Int, List<StreetNumber>> {
        val response = streetNumbers("SearchStreetNumber", searchContext, countryCode, languageCode, localityId, streetId)
        return (response.returnValue ?: 0) to (response.addresses?.address ?: emptyList())
    }

    /** The street number the typed text names, or null when the service finds none. */
    suspend fun checkStreetNumber(
        searchContext: String, countryCode: String, languageCode: String, localityId: String, streetId: String
    ): StreetNumber? =
        streetNumbers("CheckStreetNumber", searchContext, countryCode, languageCode, localityId, streetId)
            .addresses?.address?.firstOrNull()

    private suspend fun streetNumbers(
        step: String, searchContext: String, countryCode: String, languageCode: String, localityId: String, streetId: String
    ): SearchStreetNumberResponse = call("SearchAddress", step) {
        parameter("countryCode", countryCode)
        parameter("languageCode", languageCode)
        parameter("localityId", localityId)
        parameter("streetId", streetId)
        parameter("inputOutput", searchContext)
    }
}
