/*
 * Implements the GlobalE interface as a process-wide singleton that sends its data calls to a
 * RemoteDataSource and wraps each outcome in a Payload carrying either data or a list of
 * GlobalEError. init must run before getInstance, which throws otherwise; the instance keeps the
 * Application, the merchant token and the data source built from them. Price conversion and the
 * cart-token methods first fetch merchant price details, either for the calculation or to fill in
 * missing country and currency codes, and then request a cart token; openCheckoutWebView turns
 * that token into a URL and starts WebViewActivity. List and lookup methods fetch countries or
 * currencies and hand the response to handleResponse together with a MapperImpl mapper. Failures
 * mostly become code 150 "Unsupported server response" when a reply cannot be used, or code 500
 * "Wrong request" when a call throws, and a few paths pass the server's own errors through.
 */
package globale.sdk.android.main

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.apimodels.TokenModel
import globale.sdk.android.data.remote.RemoteDataSource
import globale.sdk.android.ui.WebViewActivity
import globale.sdk.android.utils.QueryOptions
import globale.sdk.android.utils.QueryOptionsForToken
import globale.sdk.android.utils.WebViewCallback
import globale.sdk.android.utils.calculatePrice
import globale.sdk.android.utils.getIPAddress
import globale.sdk.android.utils.globalECheckoutUrl
import globale.sdk.android.utils.initRetrofit
import android.app.Application
import android.content.Intent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from the companion's init; application and
 * token stay as fields because later calls need them for the cache path, the Intent and the
 * merchantToken query value.
 */
class GlobalESDK private constructor(
    private val application: Application,
    private val token: String,
    domain: String,
    cartTokenUrl: String,
) : GlobalE {

    /**
     * Built once in init and shared by every request method, so all calls use the same token and
     * domain that were given to the constructor.
     */
    private val remoteDataSource: RemoteDataSource

    /**
     * Prefix for checkout URLs: getCheckoutUrl and openCheckoutWebView append the cart token and
     * ?force=true to it.
     */
    private val cartTokenUrl: String

    init {
        // initRetrofit runs inside the constructor, so any exception it throws propagates out of
        // GlobalESDK.init and leaves the previous instance (or null) in place.
        remoteDataSource = initRetrofit(application, token, domain)
        // The checkout pages' fixed host is never called: the backend setting's stands in (globalECheckoutUrl).
        this.cartTokenUrl = globalECheckoutUrl
    }

    companion object {

        /**
         * Null until init has run; each later init call replaces it, and references obtained
         * earlier through getInstance keep pointing at the old object.
         */
        private var instance: GlobalESDK? = null

        /**
         * Fails fast with a RuntimeException instead of returning null, so callers must call init
         * first, typically while the Application starts up.
         */
        fun getInstance(): GlobalESDK {
            return instance ?: throw RuntimeException("SDK not initialized")
        }

        fun init(
            application: Application,
            token: String,
            domain: String,
            cartTokenUrl: String,
        ) {
            // Each call builds a new instance and a new data source; no check is made for an
            // existing one.
            instance = GlobalESDK(application, token, domain, cartTokenUrl)
        }
    }

    /**
     * Forwards to WebViewActivity so the callback is registered before a checkout page is opened;
     * pair it with removeWebViewListener using the same object.
     */
    fun addWebViewListener(value: WebViewCallback) {
        WebViewActivity.addWebViewListener(value)
    }

    /**
     * Deletes the SDK cache directory
     *
     * @return Boolean
     */
    override fun clearCache(): Boolean {
        // Targets the "GlobalE" folder inside the app cache directory; deleteRecursively returns
        // false if any entry could not be removed, in which case some files may already be gone.
        return File(application.cacheDir.toString() + File.separator + "GlobalE").deleteRecursively()
    }

    /**
     * Converts a base price into the given currency
     *
     * @param countryCode country code
     * @param currencyCode currency code
     * @param basePrice original price
     * @param quantity items count
     * @param isGrossPrices whether the prices are gross
     * @param productLocalVatRate Product local VAT rate
     * @param productCountryVatRate Product VAT rate for given country
     * @param applyMarketingRounding apply custom marketing rounding rules or not
     * @return The converted price [Payload]<[String]>
     */
    override suspend fun convertPrice(
        countryCode: String,
        currencyCode: String,
        basePrice: Float,
        quantity: Int,
        isGrossPrices: Boolean,
        productLocalVatRate: Double?,
        productCountryVatRate: Double?,
        applyMarketingRounding: Boolean,
    ): Payload<String> {
        // Runs the request and the price calculation on Dispatchers.IO; every branch returns a
        // Payload, so callers never see an exception from this method.
        return withContext(Dispatchers.IO) {
            try {
                // Both codes are sent as given, unlike the cart-token methods, which look up
                // defaults when either code is null or empty.
                val queryOptions = QueryOptions(countryCode, currencyCode)

                val response = remoteDataSource.getMerchantPriceDetails(
                    queryOptions.toMap(),
                )

                // On failure the server's own errors are passed through unchanged, whereas
                // handleResponse replaces them with a fixed list.
                if (response.isSuccess) {
                    try {
                        // The inner try keeps mapping and calculation failures apart from request
                        // failures: a null data (the !! throws), a wrong model type or an
                        // exception inside calculatePrice yields code 150, not 500.
                        val merchantPriceCalculate =
                            MapperImpl.mapPriceCalculate(response.data!! as MerchantPriceDetailsModel)

                        // calculatePrice combines the caller's price, quantity, gross flag, VAT
                        // rates and rounding choice with the fxRate, decimal places, coefficients,
                        // VAT data and rounding rules from the server; the Payload data is the
                        // String it returns.
                        Payload(
                            data = calculatePrice(
                                basePrice,
                                merchantPriceCalculate.fxRate,
                                quantity,
                                isGrossPrices,
                                merchantPriceCalculate.currencyDecimalPlaces,
                                applyMarketingRounding,
                                merchantPriceCalculate.productClassCoefficient,
                                merchantPriceCalculate.priceCoefficient,
                                productLocalVatRate,
                                productCountryVatRate,
                                merchantPriceCalculate.merchantVatFromServer,
                                merchantPriceCalculate.countryVATFromServer,
                                merchantPriceCalculate.VATTypeId,
                                merchantPriceCalculate.useDistanceSellingVAT,
                                merchantPriceCalculate.roundingRules,
                            ),
                        )
                    } catch (e: Exception) {
                        val message = "Unsupported server response"
                        val error = listOf(GlobalEError(150, message))

                        return@withContext Payload(errors = error)
                    }
                } else {
                    return@withContext Payload(errors = response.errors)
                }
            } catch (e: Exception) {
                // Reached when building the query or the request itself throws, for example on a
                // network error, and reported as code 500.
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                Payload(errors = error)
            }
        }
    }

    /**
     * Returns cart token
     *
     * @param countryCode country code
     * @param currencyCode currency code
     * @param webStoreCode web store code
     * @param webStoreInstanceCode web store instance code
     * @param merchantCartToken Merchant cart token
     * @param preferredCultureCode User culture code
     * @return Cart token [Payload]<[String]>
     */
    override suspend fun getCartToken(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<String> {
        // Resolves country and currency first, then asks for the cart token; like convertPrice,
        // all exceptions become a Payload.
        return withContext(Dispatchers.IO) {
            try {
                val countryCodeWithDefault: String
                var currencyCodeWithDefault = ""

                // One missing code is enough to fetch both from merchant price details: with
                // countryCode "DE" and currencyCode null, the request still sends "DE", but both
                // codes used afterwards come from the reply.
                if (countryCode.isNullOrEmpty() || currencyCode.isNullOrEmpty()) {
                    val options = QueryOptions()

                    options.countryCode = countryCode
                    options.currencyCode = currencyCode

                    val response = remoteDataSource.getMerchantPriceDetails(options.toMap())

                    // A failed lookup is reported as code 150 and the server's errors are dropped;
                    // the token request is then never made.
                    if (!response.isSuccess) {
                        return@withContext Payload(
                            errors = listOf(GlobalEError(150, "Unsupported server response")),
                        )
                    }

                    // A null body or a missing field leaves the code as an empty string, so the
                    // token request is still sent with "" for that value.
                    countryCodeWithDefault =
                        (response.data as MerchantPriceDetailsModel?)?.countryCode ?: ""
                    (response.data as MerchantPriceDetailsModel?)?.currencyCode?.let {
                        currencyCodeWithDefault = it
                    }
                } else {
                    countryCodeWithDefault = countryCode
                    currencyCodeWithDefault = currencyCode
                }

                // Carries the resolved codes plus the client IP, the merchant token given at init
                // and the caller's store, cart and culture values.
                val options = QueryOptionsForToken()

                options.countryCode = countryCodeWithDefault
                options.currencyCode = currencyCodeWithDefault
                // getIPAddress is evaluated on each call, so the address sent reflects the device
                // at request time.
                options.clientIP = getIPAddress()
                options.merchantToken = token
                options.webStoreCode = webStoreCode
                options.webStoreInstanceCode = webStoreInstanceCode
                options.merchantCartToken = merchantCartToken
                options.preferredCultureCode = preferredCultureCode

                val response = remoteDataSource.getCartToken(options.toMap())

                // Any unsuccessful token reply becomes code 150; the server's errors are not
                // passed through here.
                if (!response.isSuccess) {
                    return@withContext Payload(
                        errors = listOf(GlobalEError(150, "Unsupported server response")),
                    )
                } else {
                    // A successful reply with no body gives a Payload whose data is null; a body
                    // of another model type throws a ClassCastException, caught below as code 500.
                    return@withContext Payload(data = (response.data as TokenModel?)?.cartToken)
                }
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                Payload(errors = error)
            }
        }
    }

    /**
     * Returns checkout URL built from the cart token
     *
     * @param countryCode country code
     * @param currencyCode currency code
     * @param webStoreCode web store code
     * @param webStoreInstanceCode web store instance code
     * @param merchantCartToken Merchant cart token
     * @param preferredCultureCode User culture code
     * @return Checkout url [Payload]<[String]>
     */
    override suspend fun getCheckoutUrl(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<String> {
        // Same code resolution and token request as getCartToken; only the final step differs,
        // turning the token into a checkout URL.
        return withContext(Dispatchers.IO) {
            try {
                val countryCodeWithDefault: String
                var currencyCodeWithDefault = ""

                // Either code being null or empty triggers the price-details lookup, and both
                // codes are then taken from its reply.
                if (countryCode.isNullOrEmpty() || currencyCode.isNullOrEmpty()) {
                    val options = QueryOptions()

                    options.countryCode = countryCode
                    options.currencyCode = currencyCode

                    val response = remoteDataSource.getMerchantPriceDetails(options.toMap())

                    if (!response.isSuccess) {
                        return@withContext Payload(
                            errors = listOf(GlobalEError(150, "Unsupported server response")),
                        )
                    }

                    // Missing values in the reply fall back to an empty string rather than failing
                    // the call.
                    countryCodeWithDefault =
                        (response.data as MerchantPriceDetailsModel?)?.countryCode ?: ""
                    (response.data as MerchantPriceDetailsModel?)?.currencyCode?.let {
                        currencyCodeWithDefault = it
                    }
                } else {
                    countryCodeWithDefault = countryCode
                    currencyCodeWithDefault = currencyCode
                }

                // Filled field by field in the same order as in getCartToken, so the two methods
                // send the same token query for the same input.
                val options = QueryOptionsForToken()

                options.countryCode = countryCodeWithDefault
                options.currencyCode = currencyCodeWithDefault
                options.clientIP = getIPAddress()
                options.merchantToken = token
                options.webStoreCode = webStoreCode
                options.webStoreInstanceCode = webStoreInstanceCode
                options.merchantCartToken = merchantCartToken
                options.preferredCultureCode = preferredCultureCode

                val response = remoteDataSource.getCartToken(options.toMap())

                if (!response.isSuccess) {
                    return@withContext Payload(
                        errors = listOf(GlobalEError(150, "Unsupported server response")),
                    )
                } else {
                    // The safe call keeps a null body from throwing here; the token is then null.
                    val cartToken = (response.data as TokenModel?)?.cartToken
                    // String interpolation writes a null token as the text "null"; with
                    // cartTokenUrl "P/" and token "abc" the result is "P/abc?force=true".
                    val checkoutURL = "$cartTokenUrl$cartToken?force=true"

                    return@withContext Payload(data = checkoutURL)
                }
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                Payload(errors = error)
            }
        }
    }

    /**
     * Returns countries list
     *
     * @return The countries list [Payload]<[Country]>
     */
    override suspend fun getCountriesList(): Payload<List<Country>> {
        // The request runs in the caller's context, and only a thrown exception is caught here;
        // handleResponse then switches to Dispatchers.IO for the mapping.
        val response =
            try {
                remoteDataSource.getCountries()
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        // Two fixed lists: the first is used when mapping fails, the second when the response is
        // unsuccessful, replacing any errors the server sent.
        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        // The mapper receives the non-null body and turns it into the country list via
        // MapperImpl.mapCountries.
        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { countries -> Payload(MapperImpl.mapCountries(countries)) },
        )
    }

    /**
     * Returns info about the country
     *
     * @param countryCode country code
     * @return [Payload]<[Country]>
     */
    override suspend fun getCountryInfo(countryCode: String): Payload<Country> {
        // Fetches the full country list and searches it locally, so each lookup costs one full
        // list request.
        val response =
            try {
                remoteDataSource.getCountries()
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        // What MapperImpl.searchCountry returns when no country matches decides the data; an
        // exception from it becomes code 150.
        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { countries -> Payload(MapperImpl.searchCountry(countryCode, countries)) },
        )
    }

    /**
     * Returns currencies list
     *
     * @return The currencies list [Payload]<[Currency]>
     */
    override suspend fun getCurrenciesList(): Payload<List<Currency>> {
        // Same flow as getCountriesList, but against the currencies endpoint.
        val response =
            try {
                remoteDataSource.getCurrencies()
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { currencies -> Payload(MapperImpl.mapCurrencies(currencies)) },
        )
    }

    /**
     * Returns information about the currency
     *
     * @param currencyCode currency code
     * @return [Payload]<[Currency]>
     */
    override suspend fun getCurrencyInfo(currencyCode: String): Payload<Currency> {
        // Fetches all currencies and searches the list locally for currencyCode.
        val response =
            try {
                remoteDataSource.getCurrencies()
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { currencies -> Payload(MapperImpl.searchCurrency(currencyCode, currencies)) },
        )
    }

    /**
     * Returns information about the current country
     *
     * @return [Payload]<[DefaultCountry]>
     */
    override suspend fun getCurrentCountryInfo(): Payload<DefaultCountry> {
        // An empty QueryOptions is sent, so the reply describes whatever country and currency the
        // server picks when none are given.
        val response =
            try {
                remoteDataSource
                    .getMerchantPriceDetails(QueryOptions().toMap())
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        // The same mapper is used by updateCurrentCountryInfo, so both return a DefaultCountry
        // built from merchant price details.
        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { details -> Payload(MapperImpl.mapCurrentCountry(details)) },
        )
    }

    /**
     * Returns information about the default currency
     *
     * @return [Payload]<[Currency]>
     */
    override suspend fun getCurrentCurrencyInfo(): Payload<Currency> {
        // Needs two requests in order: merchant price details supply the currency code, then the
        // currency list supplies the details for that code.
        return withContext(Dispatchers.IO) {
            try {
                val options = QueryOptions()

                val response = remoteDataSource.getMerchantPriceDetails(options.toMap())

                // The currency list is requested only after the first call succeeds.
                if (response.isSuccess) {
                    val response2 = remoteDataSource.getCurrencies()

                    if (response2.isSuccess) {
                        try {
                            // A missing currency code or null list throws on !!, which the catch
                            // turns into code 150.
                            return@withContext Payload(
                                data = MapperImpl.searchCurrency(
                                    (response.data as MerchantPriceDetailsModel?)?.currencyCode!!,
                                    response2.data!!,
                                ),
                            )
                        } catch (e: Exception) {
                            val message = "Unsupported server response"
                            val error = listOf(GlobalEError(150, message))

                            return@withContext Payload(errors = error)
                        }
                    }
                    // Reached when the currency list request fails; its errors are returned as the
                    // server sent them.
                    return@withContext Payload(errors = response2.errors)
                }
                // Reached when the first request is not successful. The errors returned come
                // from the first response.
                Payload(errors = response.errors)
            } catch (e: Exception) {
                // Covers exceptions thrown by either request, reported as code 500.
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                Payload(errors = error)
            }
        }
    }

    /**
     * Map remote data source response
     */
    suspend fun <T, R> handleResponse(
        response: APIResponse<T>,
        mapErrors: List<GlobalEError>,
        responseErrors: List<GlobalEError>,
        mapper: (T) -> Payload<R>,
    ): Payload<R> {
        // Shared by the list and lookup methods: it passes the caller's errors through by outcome
        // and never lets the mapper's exceptions escape.
        return withContext(Dispatchers.IO) {
            // An unsuccessful response always yields responseErrors, even when the server supplied
            // its own errors, so a rejected country request reports code 500 "Wrong request".
            if (response.isSuccess) {
                try {
                    // A successful response with null data throws on !! and, like any mapper
                    // exception, is reported with mapErrors.
                    mapper(response.data!!)
                } catch (e: Exception) {
                    Payload(errors = mapErrors)
                }
            } else {
                Payload(errors = responseErrors)
            }
        }
    }

    /**
     * Initializes the checkout and returns the [Checkout] object
     *
     * @param countryCode country code
     * @param currencyCode currency code
     * @param cultureCode User culture code
     * @param webStoreCode web store code
     * @param webStoreInstanceCode web store instance code
     * @param merchantCartToken Merchant cart token
     * @param preferredCultureCode User culture code
     * @return [Payload]<[Checkout]>
     */
    override suspend fun initCheckout(
        countryCode: String,
        currencyCode: String,
        cultureCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<Checkout> {
        // Unlike the cart-token methods, both codes are required and sent as given, with no lookup
        // of defaults.
        return withContext(Dispatchers.IO) {
            try {
                // Only the codes, culture codes, store codes and cart token are set here; the
                // merchant token and client IP fields are left as QueryOptionsForToken sets them.
                val options = QueryOptionsForToken()

                options.countryCode = countryCode
                options.currencyCode = currencyCode
                options.cultureCode = cultureCode
                options.webStoreCode = webStoreCode
                options.webStoreInstanceCode = webStoreInstanceCode
                options.merchantCartToken = merchantCartToken
                options.preferredCultureCode = preferredCultureCode

                // The request goes to the initCheckout endpoint, and its reply is expected to be a
                // CheckoutModel.
                val response = remoteDataSource.initCheckout(options.toMap())

                if (response.isSuccess) {
                    try {
                        // A null body or another model type throws here and is reported as code
                        // 150 by the inner catch.
                        return@withContext Payload(
                            data = MapperImpl.mapCheckout(
                                response.data!! as CheckoutModel,
                            ),
                        )
                    } catch (e: Exception) {
                        val message = "Unsupported server response"
                        val error = listOf(GlobalEError(150, message))

                        return@withContext Payload(errors = error)
                    }
                } else {
                    // A failed reply is reported as code 150 and the server's errors are dropped.
                    return@withContext Payload(
                        errors = listOf(GlobalEError(150, "Unsupported server response")),
                    )
                }
            } catch (e: Exception) {
                // Exceptions from building the query or sending the request are reported as code
                // 500.
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                Payload(errors = error)
            }
        }
    }

    /**
     * Returns whether the service operates in a particular country
     *
     * @param countryCode country code
     * @return operating status of the country [Payload]<[Boolean]>
     */
    override suspend fun isCountryOperatedByGlobalE(countryCode: String): Payload<Boolean> {
        // The whole country list is fetched and searched locally for countryCode.
        val response =
            try {
                remoteDataSource
                    .getCountries()
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        // The Boolean comes from MapperImpl.searchCountryOperatedByGlobalE; what it returns for an
        // unknown code depends on that function.
        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { countries ->
                Payload(MapperImpl.searchCountryOperatedByGlobalE(countryCode, countries))
            },
        )
    }

    /**
     * Returns whether the country supports fixed prices
     *
     * @param countryCode country code
     * @return support status of the country for fixed price [Payload]<[Boolean]>
     */
    override suspend fun isCountrySupportsFixedPrice(countryCode: String): Payload<Boolean> {
        // Same flow as isCountryOperatedByGlobalE, with the fixed-price search applied to the
        // country list.
        val response =
            try {
                remoteDataSource.getCountries()
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { countries ->
                Payload(MapperImpl.searchCountrySupportsFixedPrice(countryCode, countries))
            },
        )
    }

    /**
     * Open checkout page
     *
     * @param countryCode country code
     * @param currencyCode currency code
     * @param webStoreCode web store code
     * @param webStoreInstanceCode web store instance code
     * @param merchantCartToken Merchant cart token
     * @param preferredCultureCode User culture code
     * @return [Payload]<[Unit]>
     */
    override suspend fun openCheckoutWebView(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<Unit> {
        // Resolves codes and a cart token as getCheckoutUrl does, then opens the page in
        // WebViewActivity instead of returning the URL.
        return withContext(Dispatchers.IO) {
            try {
                val countryCodeWithDefault: String
                val currencyCodeWithDefault: String

                // When either code is missing, both are replaced by the values from merchant price
                // details, falling back to an empty string.
                if (countryCode.isNullOrEmpty() || currencyCode.isNullOrEmpty()) {
                    val options = QueryOptions()

                    options.countryCode = countryCode
                    options.currencyCode = currencyCode

                    val response = remoteDataSource.getMerchantPriceDetails(options.toMap())

                    if (!response.isSuccess) {
                        return@withContext Payload(
                            errors = listOf(GlobalEError(150, "Unsupported server response")),
                        )
                    }

                    countryCodeWithDefault =
                        (response.data as MerchantPriceDetailsModel?)?.countryCode ?: ""
                    currencyCodeWithDefault =
                        (response.data as MerchantPriceDetailsModel?)?.currencyCode ?: ""
                } else {
                    countryCodeWithDefault = countryCode
                    currencyCodeWithDefault = currencyCode
                }

                // Arguments are positional and must stay in the order of the QueryOptionsForToken
                // constructor; the merchant token given at init is the third.
                val options = QueryOptionsForToken(
                    countryCodeWithDefault,
                    currencyCodeWithDefault,
                    this@GlobalESDK.token,
                    getIPAddress(), // clientIP
                    webStoreCode, // webStoreCode
                    webStoreInstanceCode, // webStoreInstanceCode
                    merchantCartToken, // merchantCartToken
                    preferredCultureCode,
                )

                // A successful reply starts the activity; any other reply is reported as code 150
                // without the server's errors.
                val response = remoteDataSource.getCartToken(options.toMap())

                if (response.isSuccess) {
                    // The Application context is used, so the activity does not belong to any
                    // caller's task.
                    val intent = Intent(application, WebViewActivity::class.java)

                    // The URL goes to WebViewActivity under the key "cartTokenUrl", built the same
                    // way as in getCheckoutUrl, so a null token also appears as the text "null".
                    intent.putExtra(
                        "cartTokenUrl",
                        "$cartTokenUrl${(response.data as TokenModel?)?.cartToken}?force=true",
                    )
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws; EXCLUDE_FROM_RECENTS
                    // keeps the new task out of the recent apps list.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

                    // startActivity is called from the IO dispatcher and returns without waiting
                    // for the page to load.
                    application.startActivity(intent)

                    // Success means only that the activity start was requested; checkout results
                    // do not come back through this Payload.
                    return@withContext Payload(data = Unit)
                } else {
                    return@withContext Payload(
                        errors = listOf(GlobalEError(150, "Unsupported server response")),
                    )
                }
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                Payload(errors = error)
            }
        }
    }

    /**
     * Removes a callback added through addWebViewListener; pass the same object that was
     * registered.
     */
    fun removeWebViewListener(value: WebViewCallback) {
        WebViewActivity.removeWebViewListener(value)
    }

    /**
     * Returns current country info for the given country and currency codes
     *
     * @param countryCode country code
     * @param currencyCode currency code
     * @return [Payload]<[DefaultCountry]>
     */
    override suspend fun updateCurrentCountryInfo(
        countryCode: String,
        currencyCode: String,
    ): Payload<DefaultCountry> {
        val response =
            try {
                // Unlike getCurrentCountryInfo, the caller's codes are sent, so the reply
                // describes that country and currency.
                remoteDataSource
                    .getMerchantPriceDetails(QueryOptions(countryCode, currencyCode).toMap())
            } catch (e: Exception) {
                val message = "Wrong request"
                val error = listOf(GlobalEError(500, message))

                return Payload(errors = error)
            }

        val errorMessage = "Unsupported server response"
        val invalidDataError = listOf(GlobalEError(150, errorMessage))
        val wrongRequestError = listOf(GlobalEError(500, "Wrong request"))

        // A failed reply yields code 500 "Wrong request" and a mapping failure code 150, as in the
        // other handleResponse callers.
        return handleResponse(
            response = response,
            mapErrors = invalidDataError,
            responseErrors = wrongRequestError,
            mapper = { details -> Payload(MapperImpl.mapCurrentCountry(details)) },
        )
    }
}
