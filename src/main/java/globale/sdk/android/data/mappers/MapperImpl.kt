/*
 * Implements Mapper as a stateless singleton that copies fields from response models into domain
 * models, with one call per conversion and no shared state or required call order. One
 * MerchantPriceDetailsModel feeds two views: mapCurrentCountry copies it whole into a
 * DefaultCountry, while mapPriceCalculate keeps only the pricing inputs. The list mappers keep
 * input order, turn a null list into an empty one and force required country fields with !!. The
 * search methods scan a raw list for the first code match and return null when none is found.
 */
package globale.sdk.android.data.mappers

import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.CurrencyModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.response.PriceModel
import globale.sdk.android.data.models.response.RoundingRangesLocal

object MapperImpl : Mapper {

    /**
     * Nested parts are rebuilt as DefaultCountry types inside let blocks. currencyFormatSymbol,
     * productClassCoefficients and vatSettings are read without null checks, while roundingRules
     * is read with ?. and a RoundingRules object is still built when the response has none. In
     * that case its countryCode, currencyCode, roundingRuleId and roundingRanges are all null.
     * Range fields are copied one to one, in response order.
     */
    override fun mapCurrentCountry(data: MerchantPriceDetailsModel) = DefaultCountry(

        countryCode = data.countryCode,
        countryCode3 = data.countryCode3,
        countryName = data.countryName,
        currencyCode = data.currencyCode,
        currencySymbol = data.currencySymbol,
        currencyDecimalNominator = data.currencyDecimalNominator,
        currencyDecimalPlaces = data.currencyDecimalPlaces,
        currencyThousandSeparator = data.currencyThousandSeparator,
        isGrossPrices = data.isGrossPrices,
        isOperatedByGlobale = data.isOperatedByGlobale,
        currencyFormatSymbol = data.currencyFormatSymbol.let {
            DefaultCountry.CurrencyFormatSymbol(
                placeCurrencySymbolBeforePrice = it.placeCurrencySymbolBeforePrice,
                useCurrencySymbolSpace = it.useCurrencySymbolSpace
            )
        },
        countryCoefficientRate = data.countryCoefficientRate,
        culture = data.culture,
        currencyConversionRate = data.currencyConversionRate,
        baseCountryCode = data.baseCountryCode,
        productClassCoefficients = data.productClassCoefficients.let {
            // Only extraCharge is carried over. mapPriceCalculate reads the same value as
            // productClassCoefficient.
            DefaultCountry.ProductClassCoefficients(
                extraCharge = it.extraCharge
            )
        },
        roundingRules = data.roundingRules.let { roundingRules ->
            DefaultCountry.RoundingRules(
                countryCode = data.roundingRules?.countryCode,
                currencyCode = data.roundingRules?.currencyCode,
                roundingRuleId = data.roundingRules?.roundingRuleId,
                roundingRanges = roundingRules?.roundingRanges?.map { roundingRanges ->
                    DefaultCountry.RoundingRules.RoundingRange(
                        to = roundingRanges.to,
                        lowerTarget = roundingRanges.lowerTarget,
                        rangeBehavior = roundingRanges.rangeBehavior,
                        roundingExceptions = roundingRanges.roundingExceptions,
                        targetBehaviorHelperValue = roundingRanges.targetBehaviorHelperValue,
                        threshold = roundingRanges.threshold,
                        from = roundingRanges.from,
                        upperTarget = roundingRanges.upperTarget
                    )
                }
            )
        },
        vatSettings = data.vatSettings.let {
            // These four VAT values are the same ones mapPriceCalculate splits into
            // merchantVatFromServer, countryVATFromServer, VATTypeId and useDistanceSellingVAT, so
            // a change to the VAT model touches both methods.
            DefaultCountry.VatSettings(
                distanceSellingVATRate = it.distanceSellingVATRate,
                localVATRate = it.localVATRate,
                vATTypeId = it.vATTypeId,
                useDistanceSellingVAT = it.useDistanceSellingVAT
            )
        },
        baseCurrencyCode = data.baseCurrencyCode,
        baseCurrencySymbol = data.baseCurrencySymbol,
        baseCurrencyDecimalPlaces = data.baseCurrencyDecimalPlaces
    )

    /**
     * A null list yields an empty list rather than null. Otherwise there is one Currency per
     * entry, in input order, so duplicate codes stay.
     */
    override fun mapCurrencies(data: List<CurrencyModel>?): List<Currency> = data?.map {
        Currency(
            currencyCode = it.currencyCode,
            currencyName = it.currencyName,
            currencySymbol = it.currencySymbol,
            decimalPlaces = it.decimalPlaces
        )
    } ?: emptyList()


    /**
     * A null list yields an empty list. Each entry must have all six fields set: a single null
     * field makes !! throw NullPointerException and the whole call fails, so no partial list is
     * returned. Example: with three entries where the second lacks countryName, the call throws
     * and the third is never mapped.
     */
    override fun mapCountries(data: List<CountryModel>?): List<Country> = data?.map {
        Country(
            countryCode = it.countryCode!!,
            countryCodeISO3 = it.countryCodeISO3!!,
            countryName = it.countryName!!,
            isOperatedByGlobale = it.isOperatedByGlobale!!,
            defaultCurrencyCode = it.defaultCurrencyCode!!,
            isFixedPricesSupported = it.isFixedPricesSupported!!
        )
    } ?: emptyList()

    /**
     * Reduces the same response used by mapCurrentCountry to the inputs for price calculation: the
     * conversion rate is the fx rate, the local VAT the merchant's and the distance-selling VAT the
     * country's. roundingRules is null, not empty, when the response has no rounding rules.
     */
    override fun mapPriceCalculate(data: MerchantPriceDetailsModel) = PriceModel(
        currencyDecimalPlaces = data.currencyDecimalPlaces,
        productClassCoefficient = data.productClassCoefficients.extraCharge,
        priceCoefficient = data.countryCoefficientRate,
        isGrossPrices = data.isGrossPrices,
        merchantVatFromServer = data.vatSettings.localVATRate,
        countryVATFromServer = data.vatSettings.distanceSellingVATRate,
        VATTypeId = data.vatSettings.vATTypeId,
        useDistanceSellingVAT = data.vatSettings.useDistanceSellingVAT,
        fxRate = data.currencyConversionRate,
        roundingRules = data.roundingRules?.roundingRanges?.map {
            // One RoundingRangesLocal is made per response range, in response order. An empty
            // range list gives an empty list, which differs from the null case.
            RoundingRangesLocal(
                from = it.from,
                to = it.to,
                rangeBehavior = it.rangeBehavior,
                roundingExceptions = it.roundingExceptions,
                targetBehaviorHelperValue = it.targetBehaviorHelperValue,
                threshold = it.threshold,
                upperTarget = it.upperTarget,
                lowerTarget = it.lowerTarget
            )
        }
    )

    /**
     * restrictedProducts is passed on untyped. Checkout fields, countries, payment methods
     * and shipping options keep the order the API returned.
     */
    override fun mapCheckout(data: CheckoutModel) = Checkout(
        cartToken = data.cartToken,
        checkoutFields = data.checkoutFields.map { checkoutFields ->
            Checkout.CheckoutField(
                defaultValue = checkoutFields.defaultValue,
                descriptionInCulture = checkoutFields.descriptionInCulture,
                isRequiredForOrder = checkoutFields.isRequiredForOrder,
                isRequiredForShipping = checkoutFields.isRequiredForShipping,
                isRequiredForTaxes = checkoutFields.isRequiredForTaxes,
                maxLength = checkoutFields.maxLength,
                name = checkoutFields.name,
                nameInCulture = checkoutFields.nameInCulture,
                regex = checkoutFields.regex,
                type = checkoutFields.type
            )
        },
        countries = data.countries.map {
            // isOperatedByGlobalE and isOperatedByGlobaleE are copied as separate fields under
            // their own names.
            Checkout.Country(
                code = it.code,
                countryCode3 = it.countryCode3,
                defaultCurrencyCode = it.defaultCurrencyCode,
                defaultVATRateType = it.defaultVATRateType,
                isOperatedByGlobalE = it.isOperatedByGlobalE,
                isOperatedByGlobaleE = it.isOperatedByGlobaleE,
                isStateMandatory = it.isStateMandatory,
                name = it.name,
                siteURL = it.siteURL,
                supportsFixedPrices = it.supportsFixedPrices,
                useCountryVAT = it.useCountryVAT,
                vATExemptionDisabled = it.vATExemptionDisabled
            )
        },
        isAllCartRestricted = data.isAllCartRestricted,
        paymentMethods = data.paymentMethods.map {
            // Each payment method maps to one Checkout.PaymentMethod with its four fields
            // unchanged.
            Checkout.PaymentMethod(
                iconURL = it.iconURL,
                name = it.name,
                isCard = it.isCard,
                paymentMethodId = it.paymentMethodId
            )
        },
        shippingOptions = data.shippingOptions.map {
            // taxInfo is read inside let with no null check and is rebuilt as a TaxInfo with its
            // five values. Its forceDDP is copied apart from the option's own forceDDP.
            Checkout.ShippingOption(
                additionalCustomFields = it.additionalCustomFields,
                customerRemoteAreaSurcharge = it.customerRemoteAreaSurcharge,
                deliveryDaysFrom = it.deliveryDaysFrom,
                deliveryDaysTo = it.deliveryDaysTo,
                finalPrice = it.finalPrice,
                forceDDP = it.forceDDP,
                price = it.price,
                priceBeforeDiscount = it.priceBeforeDiscount,
                shippingMethodId = it.shippingMethodId,
                shippingMethodTypeName = it.shippingMethodTypeName,
                supportsDDP = it.supportsDDP,
                taxInfo = it.taxInfo.let { taxInfo ->
                    Checkout.ShippingOption.TaxInfo(
                        canPrePay = taxInfo.canPrePay,
                        clearanceFeesValue = taxInfo.clearanceFeesValue,
                        dutiesValue = taxInfo.dutiesValue,
                        forceDDP = taxInfo.forceDDP,
                        taxesValue = taxInfo.taxesValue
                    )
                }
            )
        },
        restrictedProducts = data.restrictedProducts
    )

    /**
     * Returns the first entry whose countryCode equals the argument exactly (case-sensitive String
     * ==), or null when none does. Entries with a null countryCode never match here and do not
     * throw. The matching entry must have all six fields set, or !! throws NullPointerException.
     */
    override fun searchCountry(countryCode: String, data: List<CountryModel>): Country? =
        data.find { it.countryCode == countryCode }?.let {
            Country(
                countryCode = it.countryCode!!,
                countryCodeISO3 = it.countryCodeISO3!!,
                countryName = it.countryName!!,
                defaultCurrencyCode = it.defaultCurrencyCode!!,
                isFixedPricesSupported = it.isFixedPricesSupported!!,
                isOperatedByGlobale = it.isOperatedByGlobale!!
            )
        }

    /**
     * Unlike searchCountry, the predicate forces countryCode with !!, so an entry with a null code
     * throws if the scan reaches it before a match. Example: for entries with codes "US" and then
     * null, searching "US" returns a flag but searching "FR" throws.
     */
    override fun searchCountrySupportsFixedPrice(countryCode: String, data: List<CountryModel>): Boolean? =
        data.find { it.countryCode!! == countryCode }?.let {
            // A null result therefore means only that no entry matched. A matching entry with a
            // null flag throws instead of returning null.
            it.isFixedPricesSupported!!
        }

    /**
     * Uses the same lookup as searchCountrySupportsFixedPrice, with the same throw on a null code,
     * but returns isOperatedByGlobale.
     */
    override fun searchCountryOperatedByGlobalE(countryCode: String, data: List<CountryModel>): Boolean? =
        data.find { it.countryCode!! == countryCode }?.let {
            it.isOperatedByGlobale!!
        }

    /**
     * find stops at the first match, so with duplicate codes the earlier entry wins. The result is
     * null when nothing matches, and the Currency fields are copied without checks.
     */
    override fun searchCurrency(currencyCode: String, data: List<CurrencyModel>): Currency? =
        data.find { it.currencyCode == currencyCode }?.let {
            Currency(
                currencyCode = it.currencyCode,
                currencyName = it.currencyName,
                currencySymbol = it.currencySymbol,
                decimalPlaces = it.decimalPlaces
            )
        }
}
