package globale.sdk.android.utils

/**
 * Collection of definitions for the SDK.
 */
object Constants {
    const val IS_SUCCESS = "IsSuccess"
    const val GET_CART_TOKEN = "GetCartToken"
    const val INIT_CHECKOUT = "InitCheckout"
    /**
     * Intent extra key that WebViewActivity reads to get the URL it loads.
     */
    const val CART_TOKEN_URL = "cartTokenUrl"
    const val GET_COUNTRIES = "GetCountries"
    const val GET_CURRENCIES = "GetCurrencies"
    const val GET_MERCHANT_PRICE_DETAILS = "GetMerchantPriceDetails"
    const val CACHE_GLOBAL_E = "GlobalE"
    const val CODE_REQUEST_FAILED = 500

    // The error is set when response has unparseable data.
    const val CODE_INVALID_RESPONSE_TOKEN = 110
    /**
     * Unparseable-response codes per request type: token 110, country 120, currency 130.
     */
    const val CODE_INVALID_RESPONSE_COUNTRY = 120
    const val CODE_INVALID_RESPONSE_CURRENCY = 130

    // The error is set when specified data property has invalid value.
    const val CODE_INVALID_DATA = 150

    // The error is set when country code specified does not exist.
    const val CODE_INVALID_COUNTRY_CODE = 140

    // The error is set when currency code specified does not exist.
    const val CODE_INVALID_CURRENCY_CODE = 160

    /**
     * Messages paired with the error codes above.
     */
    const val REQUEST_FAILED = "Wrong request"
    const val INVALID_DATA = "Unsupported server response"
    const val COUNTRY_CODE_IS_INVALID = "Unknown country code"
    const val CURRENCY_CODE_IS_INVALID = "Unknown currency code"
    const val SDK_NOT_INITIALIZED = "SDK not initialized"
}
