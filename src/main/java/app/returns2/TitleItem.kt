/*
 * List item that renders a list of strings as spanned text in a constraint_text_second layout; its
 * holder route sets that text once, when it is created.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.pager.BaseItem
import app.pager.HostActivity
import app.richtext.setSpannedText
import app.ui.binding.ConstraintTextSecondBinding
import com.misavo.android.R

class TitleItem(
    private val title: ArrayList<String>,
) : BaseItem<Any>(), PickupSlotView {
    override val layoutId get() = R.layout.constraint_text_second

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ConstraintTextSecondBinding {
        val view = inflater.inflate(R.layout.constraint_text_second, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }
        // Tags the root with this item's hashCode before returning the binding; bindView builds a
        // binding on an existing view without setting that tag.
        return ConstraintTextSecondBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = ConstraintTextSecondBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        boundItem: Any,
    ) = (boundItem as ConstraintTextSecondBinding).let { binding ->
        OrderListRoute(this, activity, fragmentManager, binding).apply {
            // The qualified this takes the item's title field rather than any title on the route
            // that receives apply.
            binding.title.setSpannedText(this@TitleItem.title)
        }
    }
}
