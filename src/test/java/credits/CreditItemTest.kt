/*
 * Renders a CreditItem's row into an info-row binding outside any list and checks what each credit
 * state shows. A credit with a use date shows its code, "Used", the order it went to and the check
 * icon, even though its expiry has passed. An unused credit with a future expiry shows "Valid" and
 * its expiry date, with the icon hidden.
 */
package credits

import com.misavo.android.AppStarter
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.InfoRowBinding
import com.misavo.models.cart.Credit
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class CreditItemTest {


    /** The credits page's row for [credit], as the page shows it. */
    private fun show(credit: Credit): InfoRowBinding {
        val activity = AppStarter.emptyHost()
        // The item's proxy is the row that inflates the view; the texts are read only after
        // createHolder has run on that binding.
        val row = CreditItem(credit).proxy as CreditRow
        val binding = row.inflateBinding(LayoutInflater.from(activity), null, false) as InfoRowBinding
        row.createHolder(activity, null, binding)
        return binding
    }

    @Test
    fun aUsedCreditShowsItsOrderEvenPastItsExpiryAndAValidOneItsExpiryDate() {
        val past = Clock.System.now() - 3.days
        // Both dates lie three days in the past and the order number is set, which marks the
        // credit as used.
        val used = show(Credit(1, 20.0, past, past, "GIFT-1", "EUR", 4417))
        assertEquals("GIFT-1", used.thirdText.text.toString())
        assertEquals("Used", used.fourthText.text.toString())
        assertEquals("Used on order 4417", used.secondText.text.toString())
        assertEquals(View.VISIBLE, used.ivCheckIcon.visibility)

        // The use date and the order are null and the expiry is 30 days ahead, which marks the
        // credit as valid.
        val valid = show(Credit(2, 15.0, Clock.System.now() + 30.days, null, "GIFT-2", "EUR", null))
        assertEquals("Valid", valid.fourthText.text.toString())
        assertEquals(true, valid.secondText.text.toString().startsWith("Expires on "))
        assertEquals(View.GONE, valid.ivCheckIcon.visibility)
    }
}
