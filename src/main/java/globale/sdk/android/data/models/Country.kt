/*
 * Non-null record of one country; as a data class, equality compares all six fields.
 */
package globale.sdk.android.data.models

data class Country(
        val countryCode: String,
        val countryCodeISO3: String,
        val countryName: String,
        val isOperatedByGlobale: Boolean,
        val defaultCurrencyCode: String,
        val isFixedPricesSupported : Boolean
)
