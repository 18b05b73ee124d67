package checkout2

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding6
import com.misavo.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepViewModelTest {

    private class EmptyScreen : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    @Test
    fun theCheckoutHeaderListsTheStepsAndMarksTheCurrentOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, EmptyScreen().viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        val line = StepViewModel(CheckoutStep2(CheckoutStep.values().toList(), CheckoutStep.DELIVERY)).content as StepsItem
        val binding = line.inflateBinding(LayoutInflater.from(activity), null, false) as SingleTextBinding6
        line.createHolder(activity, null, binding)

        val text = binding.textView6.text
        val labels = text.toString().split(" > ")
        assertEquals(text.toString(), 3, labels.size)
        val marked = (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, marked.size)
        assertEquals(labels[1], text.subSequence(text.getSpanStart(marked[0]), text.getSpanEnd(marked[0])).toString())
    }
}
