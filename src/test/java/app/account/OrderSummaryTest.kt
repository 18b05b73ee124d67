/*
 * Inflates the order summary row in an empty host activity, binds it, and checks that the discount
 * and tax boxes hide when their amount is null and show the amount when one is given.
 */
package app.account

import com.misavo.android.AppStarter
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderSummaryTest {


    /**
     * Returns the binding only after createHolder has filled it, so its views already hold the
     * bound texts.
     */
    private fun show(item: OrderSummaryDelegate): app.ui.binding.OrderSummaryBinding {
        val activity = AppStarter.emptyHost()
        val binding = item.inflateBinding(LayoutInflater.from(activity), null, false)
        item.createHolder(activity, null, binding)
        return binding
    }

    @Test
    fun theDiscountAndTaxRowsShowOnlyWithAnAmount() {
        // The second and fourth arguments, null here, are the amounts read back in discountText
        // and taxText; the fifth shows in totalText.
        val plain = show(OrderSummaryDelegate("4,90 €", null, "100,00 €", null, "104,90 €"))
        assertEquals(View.GONE, plain.boxDiscounts.visibility)
        assertEquals(View.GONE, plain.boxTaxes.visibility)
        assertEquals("104,90 €", plain.totalText.text.toString())

        val full = show(OrderSummaryDelegate("0,00 €", "-10,00 €", "100,00 €", "18,00 €", "90,00 €"))
        assertEquals(View.VISIBLE, full.boxDiscounts.visibility)
        assertEquals("-10,00 €", full.discountText.text.toString())
        assertEquals(View.VISIBLE, full.boxTaxes.visibility)
        assertEquals("18,00 €", full.taxText.text.toString())
    }
}
