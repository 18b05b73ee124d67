package globale.sdk.android.data.models.apimodels

import nb.b_2

/**
 * Every property is nullable here while Country's are not, so each needs a value before building a
 * Country.
 */
data class CountryModel(
    @field:b_2("CountryCode")
    val countryCode: String?,
    @field:b_2("CountryCodeISO3")
    val countryCodeISO3: String?,
    @field:b_2("CountryName")
    val countryName: String?,
    @field:b_2("DefaultCurrencyCode")
    val defaultCurrencyCode: String?,
    @field:b_2("IsFixedPricesSupported")
    val isFixedPricesSupported: Boolean?,
    @field:b_2("IsOperatedByGlobale")
    val isOperatedByGlobale: Boolean?
)
