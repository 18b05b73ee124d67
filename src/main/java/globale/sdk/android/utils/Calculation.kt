package globale.sdk.android.utils

import globale.sdk.android.data.models.response.RoundingRangesLocal
import kotlin.math.floor

/**
 * Calculates the selling price in the given currency by a set of parameters.
 * This method allows a Currency Conversion (by providing only the FX rate) with
 * or without marketing rounding rule application.
 *
 * For an accurate price calculation please follow the API documentation details.
 *
 * @param basePrice               Real price amount. Base price amount should be specified in the global currency.
 * @param fxRate                  FX rate. FX rate should be specified according to the calculation.
 * @param quantity                Quantity. you can specify the quantity value of the item in order to get the right subtotal price
 * @param isGrossPrices           Specify is the [basePrice] is a gross price amount
 * @param currencyDecimalPlaces   Number of digits after the decimal point
 * @param applyMarketingRounding  Specify if you want to use final clean marketing prices that is based on your [roundingRules]
 * @param productClassCoefficient Product Class coefficient
 * @param priceCoefficient        Price Coefficient
 * @param productLocalVatRate     Product Local VAT rate. in most cases, should be null, only when you have a product with special vat rate,
 * then you should use this parameter. Note: If you have products with special
 * VATs, the marketing rounding rules will still be applied in this case
 * and the final price might be simply equal to the quantity price multiplied by
 * the quantity. To avoid issues, use the [roundingRules] set to "Off".
 * @param productCountryVatRate   Product VAT rate in a taxed country (if different from country VAT rate)
 * @param merchantVatFromServer   Merchant VAT from server
 * @param countryVATFromServer    Country VAT from server
 * @param priceMode               Price mode code
 * @param useDistanceSellingVAT   If true, the Distance Selling VAT will be equal to [productCountryVatRate] or [countryVATFromServer],
 * otherwise DST VAT will be equal to [productLocalVatRate] or [merchantVatFromServer].
 * @param roundingRules           RoundingRules list from server
 * @return a string representation of the calculated price with [currencyDecimalPlaces] decimal places.
 * If the [basePrice] equal to 0 then result will be equal to the string representation of [basePrice].
 *
 */
fun calculatePrice(
    basePrice: Float,
    fxRate: Double,
    quantity: Int,
    isGrossPrices: Boolean,
    currencyDecimalPlaces: Int,
    applyMarketingRounding: Boolean,
    productClassCoefficient: Double?,
    priceCoefficient: Double,
    productLocalVatRate: Double?,
    productCountryVatRate: Double?,
    merchantVatFromServer: Double,
    countryVATFromServer: Double,
    priceMode: Int,
    useDistanceSellingVAT: Boolean,
    roundingRules: List<RoundingRangesLocal>?
): String {
    // The Float is widened once, so all later steps work in Double.
    var currentPrice = basePrice.toDouble()

    // A zero price skips VAT, coefficients and rounding rules, so two decimals give "0.00".
    if (currentPrice == 0.0) {
        return toDecimalPlaces(currencyDecimalPlaces, currentPrice)
    }

    val vatFromServer = merchantVatFromServer / 100
    // Rates arrive as percentages, so 20 becomes 0.2. An explicit 0 means no VAT, and null falls
    // back to the merchant VAT from the server.
    var vat = when (productLocalVatRate) {
        0.0 -> 0.0
        null -> vatFromServer
        else -> productLocalVatRate / 100
    }

    val countryVATFromServerValue = countryVATFromServer / 100
    val dstVat = when (productCountryVatRate) {
        0.0 -> 0.0
        null -> countryVATFromServerValue
        else -> productCountryVatRate / 100
    }


    if (isGrossPrices) {
        if (priceMode == 0 ||
            priceMode == 8 ||
            (priceMode == 6 && useDistanceSellingVAT)
        ) {
            // This strips VAT from a gross price: 120 with VAT 0.2 gives 100. In mode 6 the
            // distance selling VAT is then added, so 100 with 0.1 gives 110.
            currentPrice /= 1 + vat
            if (priceMode == 6) {
                currentPrice += currentPrice * dstVat
            }
        }
    } else {
        if (priceMode == 2 ||
            priceMode == 4 ||
            priceMode == 6
        ) {
            // Net prices in modes 2, 4 and 6 get VAT added, using the distance selling rate when
            // that is requested.
            vat = if (useDistanceSellingVAT) dstVat else vat
            currentPrice += currentPrice * vat
        }
    }

    currentPrice *= fxRate
    currentPrice =
            if (productClassCoefficient != null) {
                // A priceCoefficient of zero makes this Infinity or NaN rather than throwing.
                productClassCoefficient * (currentPrice / priceCoefficient)
            } else {
                currentPrice * priceCoefficient
            }
    // Rounding happens before the range lookup, so ranges are matched against the value shown to
    // the user.
    currentPrice = currentPrice.round(currencyDecimalPlaces)

    if (applyMarketingRounding && roundingRules != null) {

        // The last range containing the price is the one applied.
        var foundRange: RoundingRangesLocal? = null
        for (range in roundingRules) {
            // Ranges are open at from and closed at to, so a price equal to from does not match
            // that range.
            if (currentPrice > range.from && currentPrice <= range.to) {
                foundRange = range
            }
        }

        if (foundRange != null) {
            var result: RoundingRangesLocal = foundRange

            // Every behavior except fixed values (1) is shifted relative to the current price.
            if (result.rangeBehavior != 1) {
                val roundingExceptions: MutableList<Double> = mutableListOf()
                var upperTarget = 0.0
                var lowerTarget = 0.0
                var threshold = 0.0
                when (result.rangeBehavior) {
                    2 -> {
                        // Example: 12.34 with targets .99/.99 and threshold .5 gives lower 11.99,
                        // upper 12.99 and threshold 12.5, so the price becomes 11.99.
                        val mainNumber = floor(currentPrice)
                        lowerTarget = mainNumber - 1 + result.lowerTarget
                        upperTarget = mainNumber + result.upperTarget
                        threshold = mainNumber + result.threshold

                        result.roundingExceptions?.forEach { item ->
                            roundingExceptions.add(mainNumber + item.toDouble())
                        }
                    }
                    3 -> {
                        // This writes to the matched rule in roundingRules itself, so the default
                        // of 10 stays in the caller's list.
                        if (result.targetBehaviorHelperValue == 0.0) {
                            result.targetBehaviorHelperValue = 10.0
                        }
                        // Example: 123 with helper 10 gives a main number of 120, so the lower
                        // target is 110 plus lowerTarget.
                        val mainNumber = floor(currentPrice / result.targetBehaviorHelperValue) *
                                result.targetBehaviorHelperValue
                        lowerTarget =
                                mainNumber - result.targetBehaviorHelperValue + result.lowerTarget
                        upperTarget =
                                mainNumber + result.upperTarget
                        threshold =
                                mainNumber + result.threshold
                        result.roundingExceptions?.forEach { item ->
                            roundingExceptions.add(mainNumber + item.toDouble())
                        }
                    }
                    4 -> {
                        // Example: 23 with the default of 5 gives a main number of 20, a lower
                        // target of 19 plus lowerTarget, and an upper target of 24 plus
                        // upperTarget.
                        if (result.targetBehaviorHelperValue == 0.0) {
                            result.targetBehaviorHelperValue = 5.0
                        }
                        val mainNumber = floor(currentPrice / result.targetBehaviorHelperValue) *
                                result.targetBehaviorHelperValue
                        lowerTarget =
                                mainNumber - 1 + result.lowerTarget
                        upperTarget =
                                mainNumber - 1 + result.targetBehaviorHelperValue + result.upperTarget
                        threshold =
                                mainNumber + result.threshold
                        result.roundingExceptions?.forEach { item ->
                            roundingExceptions.add(mainNumber + item.toDouble())
                        }
                    }
                }

                // The absolute targets go into a new object, so the rule's relative targets stay
                // intact for later calls.
                result = RoundingRangesLocal(
                    from = result.from,
                    to = result.to,
                    upperTarget = upperTarget,
                    lowerTarget = lowerTarget,
                    roundingExceptions = roundingExceptions,
                    rangeBehavior = result.rangeBehavior,
                    threshold = threshold,
                    targetBehaviorHelperValue = result.targetBehaviorHelperValue
                )
            }

            // Prices listed as rounding exceptions are kept as they are.
            val isException = result.roundingExceptions?.isNotEmpty() == true &&
                    result.roundingExceptions?.any { currentPrice == it.toDouble() } == true
            // Exceptions are matched by exact Double equality against the rounded price.
            if (!isException) {
                currentPrice = if (currentPrice < result.threshold) {
                    result.lowerTarget
                } else {
                    result.upperTarget
                }
            }
            // Quantity multiplies the rounded unit price, so the total is always a multiple of the
            // displayed unit price.
            currentPrice *= quantity

            // A negative lower target could push the total below zero, so it is clamped to 0 here.
            if (currentPrice < 0) {
                currentPrice = 0.0
            }
        } else {
            currentPrice *= quantity
        }
    } else {
        currentPrice *= quantity
    }

    // Rounding again removes floating error added by the quantity multiplication.
    currentPrice = currentPrice.round(currencyDecimalPlaces)
    return toDecimalPlaces(currencyDecimalPlaces, currentPrice)
}
