/*
 * Checks the formatted string that calculatePrice returns in two cases. In the first, a gross
 * price has its merchant VAT removed, then is converted and multiplied by the quantity. In the
 * second, a price falls inside or outside a marketing rounding range.
 */
package globale.sdk.android.utils

import globale.sdk.android.data.models.response.RoundingRangesLocal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculationTest {

    @Test
    fun grossPriceLosesMerchantVatThenTakesRateAndQuantity() {
        // 120 gross with 20 % VAT is 100 net, at rate 1.5 it is 150, two of them 300.
        val price = calculatePrice(
            120f, 1.5, 2, true, 2, false, null, 1.0, null, null,
            20.0, 0.0, 0, false, null
        )
        assertEquals("300.00", price)
    }

    @Test
    fun marketingRoundingGoesToTheTargetOnTheThresholdSide() {
        // One range from 10 to 20 with both targets at .99 and a 0.5 threshold deciding whether a
        // price goes down or up.
        val rule = RoundingRangesLocal(
            from = 10.0, to = 20.0, upperTarget = 0.99, lowerTarget = 0.99, rangeBehavior = 2,
            roundingExceptions = null, targetBehaviorHelperValue = 0.0, threshold = 0.5
        )
        fun convert(base: Float) = calculatePrice(
            base, 1.0, 1, false, 2, true, null, 1.0, null, null,
            0.0, 0.0, 0, false, listOf(rule)
        )
        // 12.34 has fraction .34, under the 0.5 threshold, so it goes down to 11.99.
        assertEquals("11.99", convert(12.34f))
        // 12.6 has fraction .6, over the threshold, so it goes up to 12.99.
        assertEquals("12.99", convert(12.6f))
        // Outside every range the price only gets the currency's decimals.
        assertEquals("25.40", convert(25.4f))
    }
}
