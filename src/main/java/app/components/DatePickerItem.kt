/*
 * A tappable two-label row for choosing a date. The hint and the selected date live in
 * LiveDataDelegate objects that back the hint and selectedDate properties. createHolder observes
 * both delegates, so assigning either property rewrites tvHint or tvLabel. The hint starts as null
 * and the date starts as initialDate.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ReturnsScreenCallback
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DualLabelBinding
import app.components.DatePickerVC as LabelView
import di.setOnTap
import com.misavo.android.R

class DatePickerItem(
    val onDatePicked : ReturnsScreenCallback,
    initialDate : String?
) : BaseItem<DualLabelBinding>(), LabelView {

    /**
     * Writes to the hint property go through this delegate, so they reach the views only once a
     * holder observes it.
     */
    val hintData = LiveDataDelegate<String?>(null)
    val selectedDateData = LiveDataDelegate<String?>(initialDate)

    override var hint: String? by hintData
    /**
     * Setting selectedDate after createHolder updates tvLabel through the observer attached there.
     */
    override var selectedDate: String? by selectedDateData

    override val layoutId: Int = R.layout.dual_label

    override fun reset() = TODO()

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): DualLabelBinding {
        val view = layoutInflater.inflate(R.layout.dual_label, parent, false)
        if (attachToParent) parent?.addView(view)
        val binding = DualLabelBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun bindView(view: View): DualLabelBinding = DualLabelBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: DualLabelBinding
    ): BindingHolder<DualLabelBinding> {
        val viewBinding = binding
        val holder = OrderList(this, activity, fragment, viewBinding)

        // A tap hands the holder itself to onDatePicked, so the callback can reach this row's
        // binding and proxy.
        viewBinding.root.setOnTap { onDatePicked.invoke(holder) }
        holder.observe(hintData) { holder.binding.tvHint.text = it }
        // Both observers write whatever value arrives, including null, straight into the text.
        holder.observe(selectedDateData) { holder.binding.tvLabel.text = it }
        return holder
    }

}
