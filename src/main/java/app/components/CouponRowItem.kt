package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintTextBinding
import com.misavo.android.R

/**
 * A list row showing one coupon label (constraint_text layout, as LabelItemDelegate). Built by UiComponentFactory.createCouponRowItem.
 */
class CouponRowItem(val label: String) : BaseItem<ConstraintTextBinding>() {

    override val layoutId: Int = R.layout.constraint_text

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ConstraintTextBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        binding.textView.text = label
        return holder
    }

    override fun bindView(view: View): ConstraintTextBinding = ConstraintTextBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ConstraintTextBinding {
        val view = layoutInflater.inflate(R.layout.constraint_text, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        val binding = ConstraintTextBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
