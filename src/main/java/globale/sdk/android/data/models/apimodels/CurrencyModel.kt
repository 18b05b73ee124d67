package globale.sdk.android.data.models.apimodels

import nb.b_2

/**
 * Unlike CountryModel, all fields are non-null, including the Int decimalPlaces.
 */
data class CurrencyModel(
    @field:b_2("CurrencyCode")
    val currencyCode: String,
    @field:b_2("CurrencyName")
    val currencyName: String,
    @field:b_2("CurrencySymbol")
    val currencySymbol: String,
    @field:b_2("DecimalPlaces")
    val decimalPlaces: Int
)
