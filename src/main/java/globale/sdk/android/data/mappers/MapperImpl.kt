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

/**
 * Stateless singleton: every call builds new SDK objects from its arguments and keeps nothing
 * between calls.
 */
object MapperImpl : Mapper {

    /**
     * Unlike the other nested blocks, rounding rules are read null-safely. A RoundingRules object
     * is still always built: with no rules from the API, its countryCode, currencyCode,
     * roundingRuleId and roundingRanges are all null, but the field itself is not.
     */
    override fun mapCurrentCountry(data: MerchantPriceDetailsModel) = DefaultCountry(

        countryCode = data.getCountryCode(),
        countryCode3 = data.getCountryCode3(),
        countryName = data.getCountryName(),
        currencyCode = data.getCurrencyCode(),
        currencySymbol = data.getCurrencySymbol(),
        currencyDecimalNominator = data.getCurrencyDecimalNominator(),
        currencyDecimalPlaces = data.getCurrencyDecimalPlaces(),
        currencyThousandSeparator = data.getCurrencyThousandSeparator(),
        grossPrices = data.isGrossPrices(),
        operatedByGlobale = data.isOperatedByGlobale(),
        currencyFormatSymbol = data.getCurrencyFormatSymbol().let {
            DefaultCountry.CurrencyFormatSymbol(
                placeCurrencySymbolBeforePrice = it.getPlaceCurrencySymbolBeforePrice(),
                useCurrencySymbolSpace = it.getUseCurrencySymbolSpace()
            )
        },
        countryCoefficientRate = data.getCountryCoefficientRate(),
        culture = data.getCulture(),
        currencyConversionRate = data.getCurrencyConversionRate(),
        baseCountryCode = data.getBaseCountryCode(),
        productClassCoefficients = data.getProductClassCoefficients().let {
            DefaultCountry.ProductClassCoefficients(
                extraCharge = it.getExtraCharge()
            )
        },
        roundingRules = data.getRoundingRules().let { roundingRules ->
            DefaultCountry.RoundingRules(
                countryCode = data.getRoundingRules()?.getCountryCode(),
                currencyCode = data.getRoundingRules()?.getCurrencyCode(),
                roundingRuleId = data.getRoundingRules()?.getRoundingRuleId(),
                roundingRanges = roundingRules?.getRoundingRanges()?.map { roundingRanges ->
                    DefaultCountry.RoundingRules.RoundingRange(
                        to = roundingRanges.getTo(),
                        lowerTarget = roundingRanges.getLowerTarget(),
                        rangeBehavior = roundingRanges.getRangeBehavior(),
                        roundingExceptions = roundingRanges.getRoundingExceptions(),
                        targetBehaviorHelperValue = roundingRanges.getTargetBehaviorHelperValue(),
                        threshold = roundingRanges.getThreshold(),
                        from = roundingRanges.getFrom(),
                        upperTarget = roundingRanges.getUpperTarget()
                    )
                }
            )
        },
        vatSettings = data.getVatSettings().let {
            DefaultCountry.VatSettings(
                distanceSellingVATRate = it.getDistanceSellingVATRate(),
                localVATRate = it.getLocalVATRate(),
                vatTypeId = it.getVATTypeId(),
                useDistanceSellingVAT = it.getUseDistanceSellingVAT()
            )
        },
        baseCurrencyCode = data.getBaseCurrencyCode(),
        baseCurrencySymbol = data.getBaseCurrencySymbol(),
        baseCurrencyDecimalPlaces = data.getBaseCurrencyDecimalPlaces()
    )

    /**
     * A null list maps to an empty list, so callers need no null check. Entries are copied in
     * order without non-null assertions.
     */
    override fun mapCurrencies(data: List<CurrencyModel>?): List<Currency> = data?.map {
        Currency(
            currencyCode = it.getCurrencyCode(),
            currencyName = it.getCurrencyName(),
            currencySymbol = it.getCurrencySymbol(),
            decimalPlace = it.getDecimalPlaces()
        )
    } ?: emptyList()


    /**
     * Every country field is asserted with !!, so a single entry missing any of them throws
     * NullPointerException and the whole call fails. A null list still maps to an empty list, and
     * entry order is kept.
     */
    override fun mapCountries(data: List<CountryModel>?): List<Country> = data?.map {
        Country(
            countryCode = it.getCountryCode()!!,
            countryCode3 = it.getCountryCodeISO3()!!,
            countryName = it.getCountryName()!!,
            operatedByGlobaleE = it.isOperatedByGlobale()!!,
            defaultCurrencyCode = it.getDefaultCurrencyCode()!!,
            supportsFixedPrices = it.isFixedPricesSupported()!!
        )
    } ?: emptyList()

    /**
     * Reduces the same response used by mapCurrentCountry to the inputs for price calculation; vat
     * carries the gross-prices flag. roundingRanges is null, not empty, when the response has no
     * rounding rules or no ranges.
     */
    override fun mapPriceCalculate(data: MerchantPriceDetailsModel) = PriceModel(
        currencyDecimalPlaces = data.getCurrencyDecimalPlaces(),
        countryExtraCharge = data.getProductClassCoefficients().getExtraCharge(),
        countryRate = data.getCountryCoefficientRate(),
        vat = data.isGrossPrices(),
        localVat = data.getVatSettings().getLocalVATRate(),
        distanceSellingVat = data.getVatSettings().getDistanceSellingVATRate(),
        vatTypeId = data.getVatSettings().getVATTypeId(),
        useDistanceSellingVAT = data.getVatSettings().getUseDistanceSellingVAT(),
        currencyConversionRate = data.getCurrencyConversionRate(),
        roundingRanges = data.getRoundingRules()?.getRoundingRanges()?.map {
            // Named arguments keep this mapping correct regardless of parameter order in
            // RoundingRangesLocal.
            RoundingRangesLocal(
                from = it.getFrom(),
                to = it.getTo(),
                rangeBehavior = it.getRangeBehavior(),
                roundingExceptions = it.getRoundingExceptions(),
                targetBehaviorHelperValue = it.getTargetBehaviorHelperValue(),
                threshold = it.getThreshold(),
                upperTarget = it.getUpperTarget(),
                lowerTarget = it.getLowerTarget()
            )
        }
    )

    /**
     * orderSummary is always null from this mapper. Checkout fields, countries, payment methods
     * and shipping options keep the order the API returned.
     */
    override fun mapCheckout(data: CheckoutModel) = Checkout(
        cartToken = data.getCartToken(),
        checkoutFields = data.getCheckoutFields().map { checkoutFields ->
            Checkout.CheckoutField(
                defaultValue = checkoutFields.getDefaultValue(),
                descriptionInCulture = checkoutFields.getDescriptionInCulture(),
                requiredForOrder = checkoutFields.isRequiredForOrder(),
                requiredForShipping = checkoutFields.isRequiredForShipping(),
                requiredForTaxes = checkoutFields.isRequiredForTaxes(),
                maxLength = checkoutFields.getMaxLength(),
                name = checkoutFields.getName(),
                nameInCulture = checkoutFields.getNameInCulture(),
                regex = checkoutFields.getRegex(),
                type = checkoutFields.getType()
            )
        },
        countries = data.getCountries().map {
            // isOperatedByGlobalE and isOperatedByGlobaleE are separate getters feeding separate
            // fields; each is copied as is, with no merging.
            Checkout.Country(
                code = it.getCode(),
                countryCode3 = it.getCountryCode3(),
                defaultCurrencyCode = it.getDefaultCurrencyCode(),
                defaultVATRateType = it.getDefaultVATRateType(),
                operatedByGlobaleE = it.isOperatedByGlobalE(),
                operatedByGlobaleE2 = it.isOperatedByGlobaleE(),
                stateMandatory = it.isStateMandatory(),
                name = it.getName(),
                siteURL = it.getSiteURL(),
                supportsFixedPrices = it.getSupportsFixedPrices(),
                useCountryVAT = it.getUseCountryVAT(),
                vatExemptionDisabled = it.getVATExemptionDisabled()
            )
        },
        allCartRestricted = data.isAllCartRestricted(),
        paymentMethods = data.getPaymentMethods().map {
            Checkout.PaymentMethod(
                iconURL = it.getIconURL(),
                name = it.getName(),
                isCard = it.isCard(),
                paymentMethodId = it.getPaymentMethodId()
            )
        },
        shippingOptions = data.getShippingOptions().map {
            Checkout.ShippingOption(
                additionalCustomFields = it.getAdditionalCustomFields(),
                customerRemoteAreaSurcharge = it.getCustomerRemoteAreaSurcharge(),
                deliveryDaysFrom = it.getDeliveryDaysFrom(),
                deliveryDaysTo = it.getDeliveryDaysTo(),
                finalPrice = it.getFinalPrice(),
                forceDDP = it.getForceDDP(),
                price = it.getPrice(),
                priceBeforeDiscount = it.getPriceBeforeDiscount(),
                shippingMethodId = it.getShippingMethodId(),
                shippingMethodTypeName = it.getShippingMethodTypeName(),
                supportsDDP = it.getSupportsDDP(),
                taxInfo = it.getTaxInfo().let { taxInfo ->
                    Checkout.ShippingOption.TaxInfo(
                        canPrePay = taxInfo.getCanPrePay(),
                        clearanceFeesValue = taxInfo.getClearanceFeesValue(),
                        dutiesValue = taxInfo.getDutiesValue(),
                        forceDDP = taxInfo.getForceDDP(),
                        taxesValue = taxInfo.getTaxesValue()
                    )
                }
            )
        },
        orderSummary = null
    )

    /**
     * The first entry whose code equals countryCode wins, compared case-sensitively. Entries with
     * a null code never match here. Once a match is found, its other fields are asserted non-null,
     * so a match with gaps throws instead of returning null.
     */
    override fun searchCountry(countryCode: String, data: List<CountryModel>): Country? =
        data.find { it.getCountryCode() == countryCode }?.let {
            Country(
                countryCode = it.getCountryCode()!!,
                countryCode3 = it.getCountryCodeISO3()!!,
                countryName = it.getCountryName()!!,
                defaultCurrencyCode = it.getDefaultCurrencyCode()!!,
                supportsFixedPrices = it.isFixedPricesSupported()!!,
                operatedByGlobaleE = it.isOperatedByGlobale()!!
            )
        }

    /**
     * Unlike searchCountry, the code is asserted with !! inside find. Any entry checked before the
     * match that has a null code therefore throws. The result is null only when no entry matches.
     */
    override fun searchCountrySupportsFixedPrice(countryCode: String, data: List<CountryModel>): Boolean? =
        data.find { it.getCountryCode()!! == countryCode }?.let {
            it.isFixedPricesSupported()!!
        }

    /**
     * Same lookup rule as searchCountrySupportsFixedPrice: null means no such country, false means
     * the country was found with the flag off.
     */
    override fun searchCountryOperatedByGlobalE(countryCode: String, data: List<CountryModel>): Boolean? =
        data.find { it.getCountryCode()!! == countryCode }?.let {
            it.isOperatedByGlobale()!!
        }

    /**
     * The first currency with an exactly equal code wins, and the result is null when none
     * matches. Unlike the country lookups, fields are copied without non-null assertions.
     */
    override fun searchCurrency(currencyCode: String, data: List<CurrencyModel>): Currency? =
        data.find { it.getCurrencyCode() == currencyCode }?.let {
            Currency(
                currencyCode = it.getCurrencyCode(),
                currencyName = it.getCurrencyName(),
                currencySymbol = it.getCurrencySymbol(),
                decimalPlace = it.getDecimalPlaces()
            )
        }
}
