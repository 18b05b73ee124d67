/*
 * Groups the inputs of a price: decimal places, coefficients, exchange rate, VAT values, flags and
 * rounding ranges.
 */
package globale.sdk.android.data.models.response

data class PriceModel(
    val currencyDecimalPlaces: Int,
    val productClassCoefficient: Double?,
    val priceCoefficient: Double,
    val fxRate: Double,
    val isGrossPrices: Boolean,
    val merchantVatFromServer: Double,
    val countryVATFromServer: Double,
    val VATTypeId: Int,
    val useDistanceSellingVAT: Boolean,
    val roundingRules: List<RoundingRangesLocal>?,
)
