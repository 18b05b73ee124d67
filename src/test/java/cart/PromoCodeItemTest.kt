/*
 * Checks that a basket promo code, built as a promo code row, binds its code and the promo code
 * type label and hides the amount.
 */
package cart

import com.misavo.android.AppStarter
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ConstraintImageLabelsBinding
import com.misavo.android.R
import com.misavo.models.cart.PromoCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCodeItemTest {


    @Test
    fun aCodeTheBasketHoldsShowsAsAPromoCodeRow() {
        // The empty host supplies the context used for inflation and for the expected string.
        val activity = AppStarter.emptyHost()
        // built as the promo codes screen lists the basket's codes (PromoCodesViewModel.showCodes)
        val row = PromoCodeItem(PromoCode(7, "NOEL10")) {}.getRootNode() as VoucherItem
        val binding = row.inflateBinding(LayoutInflater.from(activity), null, false) as ConstraintImageLabelsBinding
        // Creating the holder binds the code's values into binding, which the asserts then read.
        row.createHolder(activity, null, binding)

        assertEquals("NOEL10", binding.label2.text.toString())
        assertEquals(activity.getString(R.string.checkoutPromoCodeType), binding.label5.text.toString())
        assertEquals(View.GONE, binding.tvAmount.visibility)
    }
}
