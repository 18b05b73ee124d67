/*
 * Describes the checkout response as Gson reads it. Each property is bound to the JSON key in its
 * @SerializedName, so Kotlin names can change freely but the key strings must match the payload
 * exactly. The top-level model holds lists of the nested types, and each shipping option holds one
 * TaxInfo. Nothing here computes or validates.
 */
package globale.sdk.android.data.models.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this by reflection without running the constructor, so a missing key leaves its field
 * at the JVM default (null, false or 0), even for non-null Kotlin types. RestrictedProducts is
 * Any?, so it arrives as Gson's generic maps, lists, strings or doubles.
 */
data class CheckoutModel(
    @SerializedName("CartToken") val cartToken: String,
    @SerializedName("CheckoutFields") val checkoutFields: List<CheckoutField>,
    @SerializedName("Countries") val countries: List<Country>,
    @SerializedName("IsAllCartRestricted") val isAllCartRestricted: Boolean,
    @SerializedName("PaymentMethods") val paymentMethods: List<PaymentMethod>,
    @SerializedName("RestrictedProducts") val restrictedProducts: Any?,
    @SerializedName("ShippingOptions") val shippingOptions: List<ShippingOption>
) {
    /**
     * The three IsRequired flags are independent, one each for order, shipping and taxes. Regex
     * and MaxLength are stored as given and not applied here.
     */
    data class CheckoutField(
        @SerializedName("DefaultValue") val defaultValue: String,
        @SerializedName("DescriptionInCulture") val descriptionInCulture: String,
        @SerializedName("IsRequiredForOrder") val isRequiredForOrder: Boolean,
        @SerializedName("IsRequiredForShipping") val isRequiredForShipping: Boolean,
        @SerializedName("IsRequiredForTaxes") val isRequiredForTaxes: Boolean,
        @SerializedName("MaxLength") val maxLength: Int,
        @SerializedName("Name") val name: String,
        @SerializedName("NameInCulture") val nameInCulture: String,
        @SerializedName("Regex") val regex: String,
        @SerializedName("Type") val type: String
    )

    /**
     * Only Code and Name are non-null strings. IsOperatedByGlobalE and IsOperatedByGlobaleE are
     * distinct JSON keys, each read into its own flag.
     */
    data class Country(
        @SerializedName("Code") val code: String,
        @SerializedName("CountryCode3") val countryCode3: String?,
        @SerializedName("DefaultCurrencyCode") val defaultCurrencyCode: String?,
        @SerializedName("DefaultVATRateType") val defaultVATRateType: String?,
        @SerializedName("IsOperatedByGlobalE") val isOperatedByGlobalE: Boolean,
        @SerializedName("IsOperatedByGlobaleE") val isOperatedByGlobaleE: Boolean,
        @SerializedName("IsStateMandatory") val isStateMandatory: Boolean,
        @SerializedName("Name") val name: String,
        @SerializedName("SiteURL") val siteURL: String?,
        @SerializedName("SupportsFixedPrices") val supportsFixedPrices: Boolean,
        @SerializedName("UseCountryVAT") val useCountryVAT: Boolean,
        @SerializedName("VATExemptionDisabled") val vATExemptionDisabled: Boolean
    )

    data class PaymentMethod(
        @SerializedName("IconURL") val iconURL: String,
        @SerializedName("IsCard") val isCard: Boolean,
        @SerializedName("Name") val name: String,
        @SerializedName("PaymentMethodId") val paymentMethodId: String
    )

    /**
     * This ForceDDP is read separately from the one inside TaxInfo. FinalPrice is a Boolean flag,
     * not an amount.
     */
    data class ShippingOption(
        @SerializedName("AdditionalCustomFields") val additionalCustomFields: Any?,
        @SerializedName("CustomerRemoteAreaSurcharge") val customerRemoteAreaSurcharge: Double,
        @SerializedName("DeliveryDaysFrom") val deliveryDaysFrom: Int,
        @SerializedName("DeliveryDaysTo") val deliveryDaysTo: Int,
        @SerializedName("FinalPrice") val finalPrice: Boolean,
        @SerializedName("ForceDDP") val forceDDP: Int,
        @SerializedName("Price") val price: Double,
        @SerializedName("PriceBeforeDiscount") val priceBeforeDiscount: Double,
        @SerializedName("ShippingMethodId") val shippingMethodId: String,
        @SerializedName("ShippingMethodTypeName") val shippingMethodTypeName: String,
        @SerializedName("SupportsDDP") val supportsDDP: Boolean,
        @SerializedName("TaxInfo") val taxInfo: TaxInfo
    ) {
        // Duties, taxes and clearance fees stay separate doubles; no total is computed here.
        data class TaxInfo(
            @SerializedName("CanPrePay") val canPrePay: Boolean,
            @SerializedName("ClearanceFeesValue") val clearanceFeesValue: Double,
            @SerializedName("DutiesValue") val dutiesValue: Double,
            @SerializedName("ForceDDP") val forceDDP: Int,
            @SerializedName("TaxesValue") val taxesValue: Double
        )
    }
}
