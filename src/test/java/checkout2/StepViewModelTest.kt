/*
 * Binds the StepsItem of a StepViewModel over every CheckoutStep, with DELIVERY current. It checks
 * that the text joins three labels with " > " and colours exactly one of them.
 */
package checkout2

import com.misavo.android.AppStarter
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import app.ui.binding.SingleTextBinding6
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepViewModelTest {


    @Test
    fun theCheckoutHeaderListsTheStepsAndMarksTheCurrentOne() {
        val activity = AppStarter.emptyHost()
        val line = StepViewModel(CheckoutStep2(CheckoutStep.values().toList(), CheckoutStep.DELIVERY)).content as StepsItem
        val binding = line.inflateBinding(LayoutInflater.from(activity), null, false) as SingleTextBinding6
        line.createHolder(activity, null, binding)

        val text = binding.textView6.text
        val labels = text.toString().split(" > ")
        assertEquals(text.toString(), 3, labels.size)
        // The cast throws if the text was set without spans.
        val marked = (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, marked.size)
        // The single coloured span must cover exactly labels[1], the second label.
        assertEquals(labels[1], text.subSequence(text.getSpanStart(marked[0]), text.getSpanEnd(marked[0])).toString())
    }
}
