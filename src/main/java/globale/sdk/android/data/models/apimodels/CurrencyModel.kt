/*
 * Currency data as parsed by Gson from capitalised JSON keys.
 */
package globale.sdk.android.data.models.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Types are non-null, yet Gson bypasses Kotlin's checks, so a missing key can leave a string null
 * or decimalPlaces 0.
 */
data class CurrencyModel(
    @field:SerializedName("CurrencyCode")
    val currencyCode: String,
    @field:SerializedName("CurrencyName")
    val currencyName: String,
    @field:SerializedName("CurrencySymbol")
    val currencySymbol: String,
    @field:SerializedName("DecimalPlaces")
    val decimalPlaces: Int
)
