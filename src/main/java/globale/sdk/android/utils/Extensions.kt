/*
 * Rounds doubles half-to-even and formats them with a fixed number of English-locale decimal
 * digits.
 */
package globale.sdk.android.utils

import java.util.Locale

internal fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // Ties round to even: 0.125 with 2 decimals scales to 12.5, rints to 12, giving 0.12.
    return Math.rint(this * multiplier) / multiplier
}

internal fun toDecimalPlaces(decimals: Int, value: Double): String {
    val string = "%.${decimals}f".format(Locale.ENGLISH, value)
    return string
}
