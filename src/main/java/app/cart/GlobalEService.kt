package app.cart

/** Global-e's checkout and price conversion, as GlobalEGateway serves them from the Global-e SDK. */
interface GlobalEService {
    /**
     * The Global-e checkout page of the cart [cartToken] (the shop's cart id) for [countryCode] in [currencyCode]: the
     * gateway hands them to the SDK's getCheckoutUrl(countryCode, currencyCode, .., merchantCartToken, ..) in that order.
     */
    suspend fun getCheckoutUrl(countryCode: String, currencyCode: String, cartToken: String): String

    /** The converted price as the SDK formats it (a decimal number in the target currency). */
    suspend fun getProductPrice(
        fromCurrencyCode: String,
        toCurrencyCode: String,
        price: Double,
        compareAtPrice: Int,
        isImport: Boolean
    ): String
}
