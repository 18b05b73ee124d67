/*
 * Holds optional query parameters for a token request and turns the ones that are set into a
 * string map. Null fields are left out, so an instance with every field null yields an empty map.
 */
package globale.sdk.android.utils

data class QueryOptionsForToken(
    var countryCode: String? = null,
    var currencyCode: String? = null,
    var merchantToken: String? = null,
    var clientIP: String? = null,
    var webStoreCode: String? = null,
    var webStoreInstanceCode: String? = null,
    var merchantCartToken: String? = null,
    var preferredCultureCode: String? = null,
    var cultureCode: String? = null
) {
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        countryCode?.let { map["countryCode"] = it }
        currencyCode?.let { map["currencyCode"]=it }
        clientIP?.let { map["clientIP"]=it }
        merchantToken?.let { map["merchantToken"]=it }
        webStoreCode?.let { map["webStoreCode"]=it }
        webStoreInstanceCode?.let { map["webStoreInstanceCode"]=it }
        merchantCartToken?.let { map["merchantCartToken"]=it }
        // The map key here is spelled preferedCultureCode, unlike the property name, so anything
        // reading the map must use this exact spelling.
        preferredCultureCode?.let { map["preferedCultureCode"]=it }
        cultureCode?.let { map["cultureCode"]=it }
        return map
    }
}
