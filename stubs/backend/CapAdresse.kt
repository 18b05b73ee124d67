// Stands in for the address autocomplete service (app.alvania.AlvaNiaClient): one endpoint `capadresse` picked by
// the query parameters `request` and `step`. Its localities, streets, numbers and coordinates are those of the
// addresses the server already holds: the relay points (all in France) and the shops of shop.json.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class CapAdresse(private val server: BackendServer) {

    private class Place(val country: String, val postcode: String, val city: String, val number: String?,
                        val street: String, val lat: Double?, val lon: Double?) {
        val localityId get() = "$country-$postcode-$city"
        val streetId get() = "$localityId-$street"
    }

    /** Messages of the return codes a search can give (GetMessage); any other code is unknown (-88). */
    private val messages = mapOf(1 to "Aucune localité ne correspond à ce code postal",
        11 to "Aucune voie ne correspond à cette saisie")

    private val places: List<Place> by lazy {
        val relays = server.shop.arr("relays").map { it as JsonObject }.map { place("FR", it, it.num("latitude"), it.num("longitude")) }
        val shops = server.shop.arr("shops").map { (it as JsonObject)["address"] as JsonObject }
            .map { place(it.str("countryCode")!!, it, null, null) }
        relays + shops
    }

    /** "12 rue de Rivoli" gives number 12 and street "rue de Rivoli"; a line without a number keeps it whole. */
    private fun place(country: String, o: JsonObject, lat: Double?, lon: Double?): Place {
        val line = o.str("address")!!.trim()
        val number = Regex("^(\\d+\\w?)\\s+(.*)$").find(line)
        return Place(country, o.str("postcode")!!, o.str("city")!!, number?.groupValues?.get(1),
            number?.groupValues?.get(2) ?: line, lat, lon)
    }

    /** The config's iso2 of a country given by iso2 or by its address-service id (idCapAdresse). */
    private fun iso2(code: String?): String? = countries().firstOrNull { it.str("iso2") == code || it.str("idCapAdresse") == code }?.str("iso2")

    private fun countries(): List<JsonObject> =
        (server.config["confSites"] as JsonArray).flatMap { (it as JsonObject).arr("countries") }.map { it as JsonObject }

    fun routes() {
        server.route("GET", "capadresse") { call ->
            val country = iso2(call.query("countryCode"))
            val input = call.query("inputOutput")?.trim().orEmpty()
            val inCountry = places.filter { it.country == country }
            when (call.query("request") to call.query("step")) {
                "GetAvailableCountries" to null -> Reply.json(mapOf("countries" to mapOf("country" to
                    server.countryCodes().map { c -> mapOf("countryCode" to c, "searchEngineAvailable" to places.any { it.country == c }) })))
                "GetCountryProperties" to null -> {
                    val labels = countries().firstOrNull { it.str("iso2") == country }?.get("labels") as JsonObject?
                    Reply.json(mapOf("languageCodes" to labels?.let { mapOf("languageCode" to it.keys.toList()) }))
                }
                "GetMessage" to null -> {
                    val code = call.query("returnValue")?.toIntOrNull()
                    val message = messages[code]
                    Reply.json(mapOf("returnValue" to if (message != null) code else -88, "message" to message))
                }
                "SearchAddress" to "SearchLocality" -> {
                    val found = inCountry.filter { input.isNotEmpty() && it.postcode.startsWith(input) }.distinctBy { it.localityId }
                    Reply.json(mapOf("returnValue" to if (found.isEmpty()) 1 else 0, "addresses" to mapOf("address" to found.map {
                        mapOf("inputOutput" to "${it.postcode} ${it.city}", "postalCode" to it.postcode, "localityId" to it.localityId,
                            "locality" to it.city)
                    })))
                }
                "SearchAddress" to "SearchStreet" -> {
                    val found = inCountry.filter { it.localityId == call.query("localityId") && it.street.contains(input, ignoreCase = true) }
                        .distinctBy { it.streetId }
                    Reply.json(mapOf("returnValue" to if (found.isEmpty()) 11 else 0, "addresses" to mapOf("address" to found.map {
                        mapOf("inputOutput" to "${it.street}\t${it.postcode} ${it.city}", "localityId" to it.localityId,
                            "streetId" to it.streetId, "streetName" to it.street, "postalCode" to it.postcode,
                            "locality" to it.city, "step" to "SearchStreet", "streetNumberPosition" to if (country == "FR" || country == "BE") "1" else "2")
                    })))
                }
                "SearchAddress" to "SearchStreetNumber", "SearchAddress" to "CheckStreetNumber" -> {
                    val found = inCountry.filter { it.streetId == call.query("streetId") && it.number != null && it.number.startsWith(input) }
                    Reply.json(mapOf("returnValue" to if (found.isEmpty()) 11 else 0, "addresses" to mapOf("address" to found.map {
                        mapOf("inputOutput" to it.number, "streetNumber" to it.number, "postalCode" to it.postcode,
                            "step" to call.query("step"))
                    })))
                }
                "SearchAddress" to "ValidateForm" -> {
                    if (inCountry.none { it.streetId == call.query("streetId") }) throw ApiError(400, "invalid_address", "Adresse inconnue")
                    Reply.json(mapOf("returnValue" to 0))
                }
                "GetGpsCoordinate" to null -> {
                    val found = inCountry.filter { it.streetId == call.query("streetId") && it.lat != null }
                    Reply.json(mapOf("returnValue" to if (found.isEmpty()) 11 else 0, "addresses" to mapOf("address" to found.map {
                        mapOf("X" to it.lon.toString(), "Y" to it.lat.toString())
                    })))
                }
                else -> throw ApiError(400, "bad_request", "Requête inconnue : ${call.query("request")}")
            }
        }
    }
}
