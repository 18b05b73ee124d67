package decimal

import kotlin.text.removePrefix

/**
 * A fixed-point decimal held as an integer value plus a count of fractional digits, so value 125
 * with digits 2 means 1.25. Comparison and equality rescale both sides to the larger digit count.
 * Hashing is refused.
 */
internal class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) {
            "Digits must be non-negative, but was $digits"
        }
    }

    /**
     * Scaling down drops digits by integer division. For example, 1234 with 3 digits scaled to 1
     * digit gives 12.
     */
    private fun scaleTo(digits: Int): Int = when {
        digits == this.digits -> value
        digits > this.digits -> value * PowersOfTen.table[digits - this.digits]
        else -> value / PowersOfTen.table[this.digits - digits]
    }

    override fun compareTo(other: DecimalFraction): Int {
        val commonDigits = maxOf(digits, other.digits)
        // Comparing 1.5 (15, 1) with 1.25 (125, 2) rescales both to 2 digits and compares 150 with
        // 125.
        return scaleTo(commonDigits).compareTo(other.scaleTo(commonDigits))
    }

    /**
     * Equality ignores the digit count: (5, 1) equals (50, 2).
     */
    override fun equals(other: Any?): Boolean = other is DecimalFraction && run {
        val commonDigits = maxOf(digits, other.digits)
        scaleTo(commonDigits).compareTo(other.scaleTo(commonDigits)) == 0
    }

    /**
     * Any use in a hash-based set or map key throws.
     */
    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    override fun toString(): String {
        val multiplier = PowersOfTen.table[digits]
        // Adding the multiplier before removing the leading "1" zero-pads the fraction. For 105
        // with 2 digits: 105 / 100 = 1, 5 + 100 = 105, "105" becomes "05", giving "1.05".
        return "${value / multiplier}.${(value % multiplier + multiplier).toString().removePrefix("1")}"
    }
}
