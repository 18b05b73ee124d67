/*
 * The public SDK contract for the host app, covering country and currency lookups, price
 * conversion, cart token and checkout setup, and showing checkout. Each suspend method wraps its
 * result in Payload instead of returning the bare value. clearCache is the only non-suspending
 * member and returns a Boolean directly.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry

interface GlobalE {

    suspend fun getCountriesList(): Payload<List<Country>>
    suspend fun getCurrenciesList(): Payload<List<Currency>>

    /**
     * Here country and currency codes are required. In getCartToken, getCheckoutUrl and
     * openCheckoutWebView they are nullable, and merchantCartToken is non-null in all four.
     */
    suspend fun initCheckout(
        countryCode: String,
        currencyCode: String,
        cultureCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<Checkout>

    suspend fun getCartToken(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<String>

    suspend fun getCheckoutUrl(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<String>

    fun clearCache(): Boolean

    /**
     * basePrice is a Float, the VAT rates are optional Doubles, and the converted price comes back
     * as a String inside Payload.
     */
    suspend fun convertPrice(
        countryCode: String,
        currencyCode: String,
        basePrice: Float,
        quantity: Int,
        isGrossPrices: Boolean,
        productLocalVatRate: Double?,
        productCountryVatRate: Double?,
        applyMarketingRounding: Boolean
    ): Payload<String>

    suspend fun getCountryInfo(countryCode: String): Payload<Country>
    suspend fun getCurrencyInfo(currencyCode: String): Payload<Currency>

    /**
     * Unlike getCountryInfo and getCurrencyInfo, these take no code, and updateCurrentCountryInfo
     * sets country and currency together.
     */
    suspend fun getCurrentCountryInfo(): Payload<DefaultCountry>
    suspend fun getCurrentCurrencyInfo(): Payload<Currency>

    suspend fun updateCurrentCountryInfo(countryCode: String, currencyCode: String): Payload<DefaultCountry>

    suspend fun isCountryOperatedByGlobalE(countryCode: String): Payload<Boolean>
    suspend fun isCountrySupportsFixedPrice(countryCode: String): Payload<Boolean>

    suspend fun openCheckoutWebView(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String,
        preferredCultureCode: String?,
    ): Payload<Unit>

}
