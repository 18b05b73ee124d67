/*
 * A list row that shows a label and a price side by side. inflateBinding or bindView makes the
 * binding, and createHolder then casts it, fills both text fields and wraps it in a holder.
 */
package app.account

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TitlePairBinding

class LabelPriceItem(
    private val label: String,
    private val price: String,
) : BaseItem<Any>(), PriceSummaryScreen.Row {

    override val layoutId = R.layout.title_pair

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // The cast throws ClassCastException for any other binding type, but bindView and
        // inflateBinding here always return a TitlePairBinding.
        binding as TitlePairBinding
        return OrderListRoute(this, activity, fragment, binding).apply {
            binding.firstLabel.text = label
            binding.secondLabel.text = price
        }
    }

    override fun bindView(view: View): Any = TitlePairBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        // The view is inflated unattached and added by hand only when attach is set. If attach is
        // true and group is null, the !! throws.
        val view = layoutInflater.inflate(R.layout.title_pair, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = TitlePairBinding.bind(view)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
