/*
 * Shows an order's cost summary. inflateBinding creates the view, and createHolder wraps the
 * binding in an OrderDetailsRoute and writes the delivery, discount, subtotal, tax and total
 * texts. It hides the discount and tax boxes when those values are null.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.OrderSummaryBinding
import app.util.ViewUtils
import com.misavo.android.R

class OrderSummaryDelegate(
    val deliveryCost: String,
    val discount: String?,
    val subTotal: String,
    val tax: String?,
    val total: String
) : BaseItem<Any>(), PersonalInfosActionsExt.PersonalInfosStateB {

    override val layoutId: Int = R.layout.binding_order_summary

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): OrderSummaryBinding {
        // The view is inflated unattached and added by hand only when attachToRoot is set, which
        // requires a non-null viewGroup.
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        val binding = OrderSummaryBinding.bind(view)
        val id = hashCode()
        binding.rootLayout.tag = id
        return binding
    }

    override fun bindView(view: View): OrderSummaryBinding {
        return OrderSummaryBinding.bind(view)
    }

    override fun createHolder(activity: HostActivity, fragment: androidx.fragment.app.Fragment?, bindingValue: Any): BindingHolder<*> {
        // The value must come from inflateBinding or bindView; any other type fails this cast with
        // ClassCastException.
        val binding = bindingValue as OrderSummaryBinding
        val holder = OrderDetailsRoute(this, activity, fragment, binding)
        with(binding) {
            deliveryCostText.text = deliveryCost
            discountText.text = discount
            // Visibility follows nullability, so discount = null with tax = "1.20" hides the
            // discount box and keeps the tax box visible.
            ViewUtils.setVisible(boxDiscounts, discount != null)
            subTotalText.text = subTotal
            taxText.text = tax
            ViewUtils.setVisible(boxTaxes, tax != null)
            totalText.text = total
        }
        return holder
    }

}
