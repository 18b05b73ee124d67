/*
 * Holds checkout data as immutable Kotlin data classes: one Checkout carries a cart token, its
 * form fields, countries, payment methods and shipping options, and each shipping option nests its
 * tax breakdown. The types have no behaviour beyond the generated equals, hashCode, toString and
 * copy, so values compare by content.
 */
package globale.sdk.android.data.models

data class Checkout(
    val cartToken: String,
    val checkoutFields: List<CheckoutField>,
    val countries: List<Country>,
    val isAllCartRestricted: Boolean,
    val paymentMethods: List<PaymentMethod>,
    val restrictedProducts: Any?,
    val shippingOptions: List<ShippingOption>
) {
    /**
     * A field's limits travel with it only as data: maxLength and the regex string are stored
     * here, and nothing in this class checks a value against them.
     */
    data class CheckoutField(
        val defaultValue: String,
        val descriptionInCulture: String,
        val isRequiredForOrder: Boolean,
        val isRequiredForShipping: Boolean,
        val isRequiredForTaxes: Boolean,
        val maxLength: Int,
        val name: String,
        val nameInCulture: String,
        val regex: String,
        val type: String
    )

    data class Country(
        val code: String,
        val countryCode3: String?,
        val defaultCurrencyCode: String?,
        val defaultVATRateType: String?,
        val isOperatedByGlobalE: Boolean,
        val isOperatedByGlobaleE: Boolean,
        val isStateMandatory: Boolean,
        val name: String,
        val siteURL: String?,
        val supportsFixedPrices: Boolean,
        val useCountryVAT: Boolean,
        val vATExemptionDisabled: Boolean
    )

    data class PaymentMethod(
        val iconURL: String,
        val isCard: Boolean,
        val name: String,
        val paymentMethodId: String
    )

    /**
     * Amounts are plain Double values with no currency field here, and taxes, duties and clearance
     * fees are kept apart in the nested TaxInfo.
     */
    data class ShippingOption(
        val additionalCustomFields: Any?,
        val customerRemoteAreaSurcharge: Double,
        val deliveryDaysFrom: Int,
        val deliveryDaysTo: Int,
        val finalPrice: Boolean,
        val forceDDP: Int,
        val price: Double,
        val priceBeforeDiscount: Double,
        val shippingMethodId: String,
        val shippingMethodTypeName: String,
        val supportsDDP: Boolean,
        val taxInfo: TaxInfo
    ) {
        data class TaxInfo(
            val canPrePay: Boolean,
            val clearanceFeesValue: Double,
            val dutiesValue: Double,
            val forceDDP: Int,
            val taxesValue: Double
        )
    }
}
