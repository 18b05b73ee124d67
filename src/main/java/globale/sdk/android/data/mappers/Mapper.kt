/*
 * Declares conversions from response models to the SDK's domain models: merchant price details
 * into a default country or price inputs, raw currency and country lists into domain lists, and
 * checkout data into a checkout. The search methods look up one entry by code in a raw list and
 * return a nullable result.
 */
package globale.sdk.android.data.mappers

import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.CurrencyModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.response.PriceModel

interface Mapper {

    fun mapCurrentCountry(data: MerchantPriceDetailsModel): DefaultCountry

    fun mapCurrencies(data: List<CurrencyModel>?): List<Currency>

    fun mapCountries(data: List<CountryModel>?): List<Country>

    fun mapPriceCalculate(data: MerchantPriceDetailsModel): PriceModel

    fun mapCheckout(data: CheckoutModel): Checkout

    /**
     * All four search methods take the raw response list, not mapped domain objects.
     */
    fun searchCountry(countryCode: String, data: List<CountryModel>): Country?

    fun searchCurrency(currencyCode: String, data: List<CurrencyModel>): Currency?

    fun searchCountryOperatedByGlobalE(countryCode: String, data: List<CountryModel>): Boolean?

    fun searchCountrySupportsFixedPrice(countryCode: String, data: List<CountryModel>): Boolean?
}
