/*
 * Immutable value types holding one country's currency, price formatting, rounding and VAT
 * settings, with each sub-setting nested under the class that carries it; as data classes they
 * compare by value and change only through copy.
 */
package globale.sdk.android.data.models

/**
 * Only productClassCoefficients and roundingRules may be null, so readers must handle their
 * absence, while currencyFormatSymbol and vatSettings are always present.
 */
data class DefaultCountry(
    val countryCode: String,
    val countryCode3: String,
    val countryName: String,
    val currencyCode: String,
    val currencySymbol: String,
    val currencyDecimalNominator: String,
    val currencyDecimalPlaces: Int,
    val currencyThousandSeparator: String,
    val isGrossPrices: Boolean,
    val isOperatedByGlobale: Boolean,
    val currencyFormatSymbol: CurrencyFormatSymbol,
    val countryCoefficientRate: Double,
    val baseCurrencyCode: String,
    val baseCurrencyDecimalPlaces: Int,
    val baseCurrencySymbol: String,
    val culture: String,
    val currencyConversionRate: Double,
    val baseCountryCode: String,
    val productClassCoefficients: ProductClassCoefficients?,
    val roundingRules: RoundingRules?,
    val vatSettings: VatSettings
) {
    data class ProductClassCoefficients(
        val extraCharge: Double?
    )

    data class CurrencyFormatSymbol(
        val placeCurrencySymbolBeforePrice: Boolean,
        val useCurrencySymbolSpace: Boolean
    )

    /**
     * Every field is nullable, the range list included, so callers must cope with a missing or
     * empty rule set.
     */
    data class RoundingRules(
        val countryCode: String?,
        val currencyCode: String?,
        val roundingRanges: List<RoundingRange>?,
        val roundingRuleId: Int?
    ) {
        /**
         * Each bound, target and behavior value may be null on its own, and nothing here requires
         * from to lie below to.
         */
        data class RoundingRange(
            val from: Double?,
            val lowerTarget: Double?,
            val rangeBehavior: Int?,
            val roundingExceptions: List<Double>?,
            val targetBehaviorHelperValue: Double?,
            val threshold: Double?,
            val to: Double?,
            val upperTarget: Double?
        )
    }

    data class VatSettings(
        val distanceSellingVATRate: Double,
        val localVATRate: Double,
        val useDistanceSellingVAT: Boolean,
        val vATTypeId: Int
    )
}
