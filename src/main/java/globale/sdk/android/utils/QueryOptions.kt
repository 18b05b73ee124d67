package globale.sdk.android.utils

/**
 * Options to get merchant price.
 * @property countryCode [String] two-letter country code
 * @property currencyCode [String] three-letter currency code
 */
data class QueryOptions(
    var countryCode: String? = null,
    var currencyCode: String? = null
) {
    /**
     * Convert to Map<String, String>.
     * This map is used for query parameters in request to api to get merchant price.
     */
    fun toMap(): Map<String, String> {
        // Null fields are left out, so an empty QueryOptions adds no query parameters.
        val map = mutableMapOf<String, String>()
        countryCode?.let { map["Country"] = it }
        currencyCode?.let { map["Currency"] = it }

        return map
    }
}
