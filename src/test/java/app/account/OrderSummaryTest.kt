package app.account

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import com.misavo.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderSummaryTest {

    private class EmptyScreen : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    private fun show(item: OrderSummaryDelegate): app.ui.binding.OrderSummaryBinding {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, EmptyScreen().viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        val binding = item.inflateBinding(LayoutInflater.from(activity), null, false)
        item.createHolder(activity, null, binding)
        return binding
    }

    @Test
    fun theDiscountAndTaxRowsShowOnlyWithAnAmount() {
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
