/*
 * List row that shows one slot string in a single text view, inflated or bound as a
 * SingleTextBinding.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding
import app.wishlist.ScreenViewModelFactory
import com.misavo.android.R

class SlotRow(val slot: String) : BaseItem<Any>(), InvoiceView {

    override val layoutId = R.layout.view_event_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        val b = binding as SingleTextBinding
        return ScreenViewModelFactory(this, activity, fragment, b).apply {
            // The binding's root view is itself the text view, so the slot string is set on it
            // directly.
            b.rootView.text = slot
        }
    }

    override fun bindView(view: View): Any = SingleTextBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        val binding = SingleTextBinding.inflate(layoutInflater, group, attach)
        // The inflated root is marked with this row's hash code, as the other rows and screens
        // here do.
        binding.root.tag = hashCode()
        return binding
    }
}
