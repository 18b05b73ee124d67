/*
 * Non-null currency record; equality and hashing use all four fields.
 */
package globale.sdk.android.data.models

data class Currency(
        val currencyCode: String,
        val currencyName: String,
        val currencySymbol: String,
        val decimalPlaces: Int
)
