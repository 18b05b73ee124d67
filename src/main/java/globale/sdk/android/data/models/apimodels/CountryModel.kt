/*
 * Country data as parsed by Gson from capitalised JSON keys; every field is nullable, so an absent
 * key or JSON null arrives as null.
 */
package globale.sdk.android.data.models.apimodels

import com.google.gson.annotations.SerializedName

data class CountryModel(
    @field:SerializedName("CountryCode")
    val countryCode: String?,
    @field:SerializedName("CountryCodeISO3")
    val countryCodeISO3: String?,
    @field:SerializedName("CountryName")
    val countryName: String?,
    @field:SerializedName("DefaultCurrencyCode")
    val defaultCurrencyCode: String?,
    @field:SerializedName("IsFixedPricesSupported")
    val isFixedPricesSupported: Boolean?,
    @field:SerializedName("IsOperatedByGlobale")
    val isOperatedByGlobale: Boolean?
)
