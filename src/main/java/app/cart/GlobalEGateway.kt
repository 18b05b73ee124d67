/*
 * Implements GlobalEService by calling the GlobalE SDK singleton to get a checkout URL and to
 * convert prices. Both methods unwrap the SDK result the same way. They return its data when
 * present, and otherwise throw an Exception built from the first error description or from a fixed
 * fallback message.
 */
package app.cart

class GlobalEGateway : GlobalEService {
    override suspend fun getCheckoutUrl(
        countryIsoCode: String,
        languageIsoCode: String,
        currencyCode: String
    ): String {
        // Only the country, language and currency are passed; the other SDK arguments are left
        // null.
        return globale.sdk.android.main.GlobalESDK.getInstance().getCheckoutUrl(
            countryIsoCode,
            languageIsoCode,
            null,
            null,
            currencyCode,
            null
        ).let {
            when {
                it.data != null -> it.data!!
                else -> {
                    throw Exception(
                        it.errors?.firstOrNull()?.errorDescription
                            ?: "Erreur GlobalE inconnue au get de l'url de checkout"
                    )
                }
            }
        }
    }

    override suspend fun getProductPrice(
        fromCurrencyCode: String,
        toCurrencyCode: String,
        price: Double,
        compareAtPrice: Int,
        isImport: Boolean
    ): String {
        // The price is narrowed to Float before conversion, so precision beyond Float is lost. The
        // last SDK argument is always true.
        return globale.sdk.android.main.GlobalESDK.getInstance().convertPrice(
            fromCurrencyCode,
            toCurrencyCode,
            price.toFloat(),
            compareAtPrice,
            isImport,
            null,
            null,
            true
        ).let {
            when {
                it.data != null -> it.data!!
                else -> throw Exception(
                    it.errors?.firstOrNull()?.errorDescription
                        ?: "Erreur GlobalE inconnue"
                )
            }
        }
    }
}
