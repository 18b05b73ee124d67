/*
 * Holds a JSON object read by Gson, where each capitalized key, such as ErrorCode or CountryCode,
 * carries an array of strings.
 */
package globale.sdk.android.data.models.apimodels

import com.google.gson.annotations.SerializedName

data class ModelState(
    @SerializedName("ErrorCode") val errorCode: List<String>,
    @SerializedName("MerchantToken") val merchantToken: List<String>,
    @SerializedName("Country") val country: List<String>,
    @SerializedName("Currency") val currency: List<String>,
    @SerializedName("CountryCode") val countryCode: List<String>,
    @SerializedName("CurrencyCode") val currencyCode: List<String>,
)
