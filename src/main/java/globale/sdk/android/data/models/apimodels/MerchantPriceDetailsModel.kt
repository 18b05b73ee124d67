/*
 * Holds the merchant pricing settings read from JSON by Gson, with each property bound to its JSON
 * key through @SerializedName. The top-level model groups country and currency data, conversion
 * and coefficient rates, and display settings. Four nested classes cover symbol placement,
 * product-class coefficients, rounding ranges and VAT settings. None of the classes contains
 * logic. Gson fills fields reflectively, so a key missing from the JSON leaves a field at its JVM
 * default (null, 0 or false) whatever its Kotlin nullability says.
 */
package globale.sdk.android.data.models.apimodels

import com.google.gson.annotations.SerializedName

/**
 * RoundingRules is the only top-level property declared nullable, so callers have to handle it
 * being absent.
 */
data class MerchantPriceDetailsModel(
    @SerializedName("BaseCountryCode")
    val baseCountryCode: String,
    @SerializedName("BaseCurrencyCode")
    val baseCurrencyCode: String,
    @SerializedName("BaseCurrencyDecimalPlaces")
    val baseCurrencyDecimalPlaces: Int,
    @SerializedName("BaseCurrencySymbol")
    val baseCurrencySymbol: String,
    @SerializedName("CountryCode")
    val countryCode: String,
    @SerializedName("CountryCode3")
    val countryCode3: String,
    @SerializedName("CountryCoefficientRate")
    val countryCoefficientRate: Double,
    @SerializedName("CountryName")
    val countryName: String,
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("CurrencyCode")
    val currencyCode: String,
    @SerializedName("CurrencyConversionRate")
    val currencyConversionRate: Double,
    @SerializedName("CurrencyDecimalNominator")
    val currencyDecimalNominator: String,
    @SerializedName("CurrencyDecimalPlaces")
    val currencyDecimalPlaces: Int,
    @SerializedName("CurrencyFormatSymbol")
    val currencyFormatSymbol: CurrencyFormatSymbol,
    @SerializedName("CurrencySymbol")
    val currencySymbol: String,
    @SerializedName("CurrencyThousandSeparator")
    val currencyThousandSeparator: String,
    @SerializedName("IsGrossPrices")
    val isGrossPrices: Boolean,
    @SerializedName("IsOperatedByGlobale")
    val isOperatedByGlobale: Boolean,
    @SerializedName("ProductClassCoefficients")
    val productClassCoefficients: ProductClassCoefficients,
    @SerializedName("RoundingRules")
    val roundingRules: RoundingRules?,
    @SerializedName("VatSettings")
    val vatSettings: VatSettings,
) {
    // These two flags control display only: whether the currency symbol comes before the price and
    // whether a space separates the symbol from the number.
    data class CurrencyFormatSymbol(
        @SerializedName("PlaceCurrencySymbolBeforePrice")
        val placeCurrencySymbolBeforePrice: Boolean,
        @SerializedName("UseCurrencySymbolSpace")
        val useCurrencySymbolSpace: Boolean,
    )

    // The JSON key "extra-charge" has a hyphen and cannot be a Kotlin identifier, so
    // @SerializedName maps it. The value is nullable.
    data class ProductClassCoefficients(
        @SerializedName("extra-charge")
        val extraCharge: Double?,
    )

    // The list of ranges is kept in the order the JSON gives it. Nothing here sorts the ranges or
    // checks them for overlap.
    data class RoundingRules(
        @SerializedName("CountryCode")
        val countryCode: String,
        @SerializedName("CurrencyCode")
        val currencyCode: String,
        @SerializedName("RoundingRanges")
        val roundingRanges: List<RoundingRange>,
        @SerializedName("RoundingRuleId")
        val roundingRuleId: Int,
    ) {
        /**
         * Each range only carries its values. Nothing here checks that From is below To or that
         * the targets fall inside the bounds.
         */
        data class RoundingRange(
            @SerializedName("From")
            val from: Double,
            @SerializedName("LowerTarget")
            val lowerTarget: Double,
            @SerializedName("RangeBehavior")
            val rangeBehavior: Int,
            @SerializedName("RoundingExceptions")
            val roundingExceptions: List<Double>,
            @SerializedName("TargetBehaviorHelperValue")
            val targetBehaviorHelperValue: Double,
            @SerializedName("Threshold")
            val threshold: Double,
            @SerializedName("To")
            val to: Double,
            @SerializedName("UpperTarget")
            val upperTarget: Double,
        )
    }

    // Holds two VAT rates and a flag, but nothing in this class chooses which rate applies.
    data class VatSettings(
        @SerializedName("DistanceSellingVATRate")
        val distanceSellingVATRate: Double,
        @SerializedName("LocalVATRate")
        val localVATRate: Double,
        @SerializedName("UseDistanceSellingVAT")
        val useDistanceSellingVAT: Boolean,
        @SerializedName("VATTypeId")
        val vATTypeId: Int,
    )
}
