package app.cart

/** Global-e's checkout and price conversion, as GlobalEGateway serves them from the Global-e SDK. */
interface GlobalEService {
    suspend fun getCheckoutUrl(countryIsoCode: String, languageIsoCode: String, currencyCode: String): String

    /** The converted price as the SDK formats it (a decimal number in the target currency). */
    suspend fun getProductPrice(
        fromCurrencyCode: String,
        toCurrencyCode: String,
        price: Double,
        compareAtPrice: Int,
        isImport: Boolean
    ): String
}
