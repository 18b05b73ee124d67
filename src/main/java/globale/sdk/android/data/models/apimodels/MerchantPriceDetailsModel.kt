package globale.sdk.android.data.models.apimodels

import json.JsonName

/**
 * Each property is matched to its JSON key only through its annotation. Renaming a property keeps
 * parsing intact, but editing an annotation string stops that field from matching. Only
 * roundingRules may be null here.
 */
data class MerchantPriceDetailsModel(
    @JsonName("BaseCountryCode")
    val baseCountryCode: String,
    @JsonName("BaseCurrencyCode")
    val baseCurrencyCode: String,
    @JsonName("BaseCurrencyDecimalPlaces")
    val baseCurrencyDecimalPlaces: Int,
    @JsonName("BaseCurrencySymbol")
    val baseCurrencySymbol: String,
    @JsonName("CountryCode")
    val countryCode: String,
    @JsonName("CountryCode3")
    val countryCode3: String,
    @JsonName("CountryCoefficientRate")
    val countryCoefficientRate: Double,
    @JsonName("CountryName")
    val countryName: String,
    @JsonName("Culture")
    val culture: String,
    @JsonName("CurrencyCode")
    val currencyCode: String,
    @JsonName("CurrencyConversionRate")
    val currencyConversionRate: Double,
    @JsonName("CurrencyDecimalNominator")
    val currencyDecimalNominator: String,
    @JsonName("CurrencyDecimalPlaces")
    val currencyDecimalPlaces: Int,
    @JsonName("CurrencyFormatSymbol")
    val currencyFormatSymbol: CurrencyFormatSymbol,
    @JsonName("CurrencySymbol")
    val currencySymbol: String,
    @JsonName("CurrencyThousandSeparator")
    val currencyThousandSeparator: String,
    @JsonName("IsGrossPrices")
    val isGrossPrices: Boolean,
    @JsonName("IsOperatedByGlobale")
    val isOperatedByGlobale: Boolean,
    @JsonName("ProductClassCoefficients")
    val productClassCoefficients: ProductClassCoefficients,
    @JsonName("RoundingRules")
    val roundingRules: RoundingRules?,
    @JsonName("VatSettings")
    val vatSettings: VatSettings,
) {
    data class CurrencyFormatSymbol(
        @JsonName("PlaceCurrencySymbolBeforePrice")
        val placeCurrencySymbolBeforePrice: Boolean,
        @JsonName("UseCurrencySymbolSpace")
        val useCurrencySymbolSpace: Boolean,
    )

    // The JSON key "extra-charge" contains a hyphen and cannot be a Kotlin name, so only the
    // annotation binds it. The value is nullable, so callers must handle an absent charge.
    data class ProductClassCoefficients(
        @JsonName("extra-charge")
        val extraCharge: Double?,
    )

    // The parent holds this as nullable, so a response without rounding rules is still valid and
    // callers must check for null before rounding.
    data class RoundingRules(
        @JsonName("CountryCode")
        val countryCode: String,
        @JsonName("CurrencyCode")
        val currencyCode: String,
        @JsonName("RoundingRanges")
        val roundingRanges: List<RoundingRange>,
        @JsonName("RoundingRuleId")
        val roundingRuleId: Int,
    ) {
        /**
         * Nothing here enforces that From is below To or that ranges across the list do not
         * overlap.
         */
        data class RoundingRange(
            @JsonName("From")
            val from: Double,
            @JsonName("LowerTarget")
            val lowerTarget: Double,
            @JsonName("RangeBehavior")
            val rangeBehavior: Int,
            @JsonName("RoundingExceptions")
            val roundingExceptions: List<Double>,
            @JsonName("TargetBehaviorHelperValue")
            val targetBehaviorHelperValue: Double,
            @JsonName("Threshold")
            val threshold: Double,
            @JsonName("To")
            val to: Double,
            @JsonName("UpperTarget")
            val upperTarget: Double,
        )
    }

    data class VatSettings(
        @JsonName("DistanceSellingVATRate")
        val distanceSellingVATRate: Double,
        @JsonName("LocalVATRate")
        val localVATRate: Double,
        @JsonName("UseDistanceSellingVAT")
        val useDistanceSellingVAT: Boolean,
        @JsonName("VATTypeId")
        val vATTypeId: Int,
    )
}
