package cart

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintImageLabelsBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.models.cart.PromoCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PromoCodeItemTest {

    private class EmptyScreen : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    @Test
    fun aCodeTheBasketHoldsShowsAsAPromoCodeRow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, EmptyScreen().viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        // built as the promo codes screen lists the basket's codes (PromoCodesViewModel.showCodes)
        val row = PromoCodeItem(PromoCode(7, "NOEL10")) {}.getRootNode() as VoucherItem
        val binding = row.inflateBinding(LayoutInflater.from(activity), null, false) as ConstraintImageLabelsBinding
        row.createHolder(activity, null, binding)

        assertEquals("NOEL10", binding.label2.text.toString())
        assertEquals(activity.getString(R.string.checkoutPromoCodeType), binding.label5.text.toString())
        assertEquals(View.GONE, binding.tvAmount.visibility)
    }
}
