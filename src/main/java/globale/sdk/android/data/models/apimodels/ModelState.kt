package globale.sdk.android.data.models.apimodels

import nb.b_2

/**
 * Every property is a list of strings, so each field can carry several entries instead of one
 * value.
 */
data class ModelState(
    @b_2("ErrorCode") val errorCode: List<String>,
    @b_2("MerchantToken") val merchantToken: List<String>,
    @b_2("Country") val country: List<String>,
    @b_2("Currency") val currency: List<String>,
    @b_2("CountryCode") val countryCode: List<String>,
    @b_2("CurrencyCode") val currencyCode: List<String>,
)
