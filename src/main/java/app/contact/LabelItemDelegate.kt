/*
 * Item delegate that shows a fixed label in a ConstraintTextBinding. createHolder wraps the
 * binding in an OrderDetailsRoute holder and writes the label into its textView each time a holder
 * is made. The class is open, so subclasses can reuse this layout and text setup.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderDetailsRoute
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.ConstraintTextBinding

open class LabelItemDelegate(label: String) : BaseItem<ConstraintTextBinding>(), LabelDelegate {
    override val layoutId: Int = 2131558553

    /**
     * This is the text that createHolder writes. It is a val, so every holder made from this
     * delegate shows the same label.
     */
    val label: String = label

    override fun bindView(view: View): ConstraintTextBinding {
        return ConstraintTextBinding.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ConstraintTextBinding
    ): OrderDetailsRoute {
        val textView: ConstraintTextBinding = binding
        val holder: OrderDetailsRoute =
            OrderDetailsRoute(
                this,
                activity,
                fragmentManager,
                textView
            )
        val text: String = label
        binding.textView.setText(text)
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ConstraintTextBinding {
        // The view is inflated unattached and added by hand if attachToRoot is true; parent must
        // be non-null in that case.
        val view: View = layoutInflater.inflate(2131558553, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val constraintTextBinding: ConstraintTextBinding = ConstraintTextBinding.bind(view)
        val constraintTextBinding2: ConstraintTextBinding = constraintTextBinding
        // The tag goes on rootView and holds this delegate's hashCode().
        constraintTextBinding2.rootView.setTag(this.hashCode())
        return constraintTextBinding
    }
}
