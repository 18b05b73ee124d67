package globale.sdk.android.data.models.apimodels

import nb.b_2

/**
 * RestrictedProducts is typed Any? and may be null, while every list field is non-null. Generated
 * equals also compares that untyped value.
 */
data class CheckoutModel(
    @b_2("CartToken") val cartToken: String,
    @b_2("CheckoutFields") val checkoutFields: List<CheckoutField>,
    @b_2("Countries") val countries: List<Country>,
    @b_2("IsAllCartRestricted") val isAllCartRestricted: Boolean,
    @b_2("PaymentMethods") val paymentMethods: List<PaymentMethod>,
    @b_2("RestrictedProducts") val restrictedProducts: Any?,
    @b_2("ShippingOptions") val shippingOptions: List<ShippingOption>
) {
    data class CheckoutField(
        @b_2("DefaultValue") val defaultValue: String,
        @b_2("DescriptionInCulture") val descriptionInCulture: String,
        @b_2("IsRequiredForOrder") val isRequiredForOrder: Boolean,
        @b_2("IsRequiredForShipping") val isRequiredForShipping: Boolean,
        @b_2("IsRequiredForTaxes") val isRequiredForTaxes: Boolean,
        @b_2("MaxLength") val maxLength: Int,
        @b_2("Name") val name: String,
        @b_2("NameInCulture") val nameInCulture: String,
        @b_2("Regex") val regex: String,
        @b_2("Type") val type: String
    )

    /**
     * IsOperatedByGlobalE and IsOperatedByGlobaleE are two separate properties under different
     * annotation names. Neither is derived from the other, so callers must pick which one to
     * check.
     */
    data class Country(
        @b_2("Code") val code: String,
        @b_2("CountryCode3") val countryCode3: String?,
        @b_2("DefaultCurrencyCode") val defaultCurrencyCode: String?,
        @b_2("DefaultVATRateType") val defaultVATRateType: String?,
        @b_2("IsOperatedByGlobalE") val isOperatedByGlobalE: Boolean,
        @b_2("IsOperatedByGlobaleE") val isOperatedByGlobaleE: Boolean,
        @b_2("IsStateMandatory") val isStateMandatory: Boolean,
        @b_2("Name") val name: String,
        @b_2("SiteURL") val siteURL: String?,
        @b_2("SupportsFixedPrices") val supportsFixedPrices: Boolean,
        @b_2("UseCountryVAT") val useCountryVAT: Boolean,
        @b_2("VATExemptionDisabled") val vATExemptionDisabled: Boolean
    )

    data class PaymentMethod(
        @b_2("IconURL") val iconURL: String,
        @b_2("IsCard") val isCard: Boolean,
        @b_2("Name") val name: String,
        @b_2("PaymentMethodId") val paymentMethodId: String
    )

    /**
     * ForceDDP is an Int, not a Boolean like SupportsDDP. TaxInfo holds its own ForceDDP, stored
     * independently of this one.
     */
    data class ShippingOption(
        @b_2("AdditionalCustomFields") val additionalCustomFields: Any?,
        @b_2("CustomerRemoteAreaSurcharge") val customerRemoteAreaSurcharge: Double,
        @b_2("DeliveryDaysFrom") val deliveryDaysFrom: Int,
        @b_2("DeliveryDaysTo") val deliveryDaysTo: Int,
        @b_2("FinalPrice") val finalPrice: Boolean,
        @b_2("ForceDDP") val forceDDP: Int,
        @b_2("Price") val price: Double,
        @b_2("PriceBeforeDiscount") val priceBeforeDiscount: Double,
        @b_2("ShippingMethodId") val shippingMethodId: String,
        @b_2("ShippingMethodTypeName") val shippingMethodTypeName: String,
        @b_2("SupportsDDP") val supportsDDP: Boolean,
        @b_2("TaxInfo") val taxInfo: TaxInfo
    ) {
        // Data class equality compares these Double fields so that NaN equals NaN and 0.0 differs
        // from -0.0.
        data class TaxInfo(
            @b_2("CanPrePay") val canPrePay: Boolean,
            @b_2("ClearanceFeesValue") val clearanceFeesValue: Double,
            @b_2("DutiesValue") val dutiesValue: Double,
            @b_2("ForceDDP") val forceDDP: Int,
            @b_2("TaxesValue") val taxesValue: Double
        )
    }
}
