/*
 * Renders one voucher row: constructor values are written into the image-and-labels layout when
 * createHolder runs, and a tap anywhere on the row calls onTap through a debounced click.
 */
package cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.account.OrderDetailsRoute
import app.util.TextViewUtils
import di.ViewUtils
import app.ui.binding.ConstraintImageLabelsBinding

class VoucherItem(
    private val amount: String?,
    private val code: String,
    private val expiration: String?,
    private val onTap: () -> Unit,
    private val positive: Boolean,
    private val type: String
) : BaseItem<Any>(), SettingsCache {
    @LayoutRes
    override val layoutId: Int = 2131558840

    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any): BindingHolder<*> {
        // Throws ClassCastException unless the binding is a ConstraintImageLabelsBinding.
        val binding = binding as ConstraintImageLabelsBinding
        val holder: BindingHolder<*> = OrderDetailsRoute(this, activity, fragmentManager, binding)
        // Amount and expiration are nullable and are passed to TextViewUtils.setupTextView as they
        // are.
        TextViewUtils.setupTextView(binding.tvAmount, amount)
        binding.label2.text = code
        TextViewUtils.setupTextView(binding.tvExpiration, expiration)
        // The message view is always given null.
        TextViewUtils.setupTextView(binding.tvMessage, null)
        ViewUtils.setDebouncedClick(binding.root, onTap)
        // positive picks one of two image resources.
        binding.image.setImageResource(
            if (positive) 2131231067 else 2131231068)
        // The type string goes into label5 as it is, with no formatting.
        binding.label5.text = type
        return holder
    }

    override fun bindView(view: View): Any = ConstraintImageLabelsBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        val binding = ConstraintImageLabelsBinding.inflate(layoutInflater, group, attachToParent)
        // Tags the root with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }
}
