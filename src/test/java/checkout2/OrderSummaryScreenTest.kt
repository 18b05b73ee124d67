/*
 * Builds an OrderSummaryScreen whose mail callback counts its calls, then binds its content item
 * in an empty host activity. It checks that the calendarTitle string, "F-1001" and the address all
 * show, and that one tap on the view showing "F-1001" calls the callback exactly once.
 */
package checkout2

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.lookbook.ActionLambda
import app.serialization.CallbackTask
import com.misavo.android.AppStarter
import com.misavo.android.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderSummaryScreenTest {

    @Test
    fun theThankYouPagesHelpBlockThanksTheShopperAndItsMailButtonMails() {
        val activity = AppStarter.emptyHost()
        // Counts the calls of the lambda given as the screen's fourth argument.
        var mails = 0
        // built as the confirmation builds it (OrderConfirmationPresenter.formController)
        val summary = OrderSummaryScreen(true, "F-1001", "shopper@example.com", { mails++ }, ActionLambda(0, Any()), {}, CallbackTask(24, Any()))
        // This cast throws if the screen's content is another item type.
        val item = summary.content as CustomerServiceItem
        val binding = item.inflateBinding(LayoutInflater.from(activity), null, false) as app.ui.binding.DialogActionsBinding
        item.createHolder(activity, null, binding)

        activity.setContentView(binding.root)
        // This runs the layout posted by setContentView. visibleTexts keeps only sized views
        // inside the window, so the texts could be missing without it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val shown = AppStarter.visibleTexts(activity)
        assertTrue(shown.toString(), activity.getString(R.string.calendarTitle) in shown)
        assertTrue(shown.toString(), "F-1001" in shown)
        assertTrue(shown.toString(), "shopper@example.com" in shown)
        // the taps' debounce keeps the last tap for the process while the test clock starts anew: go past the
        // other tests' taps (ViewUtilsTest taps an hour in)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        binding.root.findViewWithText("F-1001").performClick()
        assertEquals(1, mails)
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Throws NoSuchElementException when no view matches, so a missing text fails the test
        // here.
        return found.first()
    }
}
