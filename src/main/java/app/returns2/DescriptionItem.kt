/*
 * Shows a fixed description and title as a two-line text row in the pager. inflateBinding or
 * bindView produce a TextPairBinding3, and createHolder fills its two texts and wraps the binding
 * in a presenter tied to this item.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding3
import com.misavo.android.R
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

class DescriptionItem(
    private val description: String,
    private val title: String
) : BaseItem<Any>(), AddressPickerView {
    override val layoutId = R.layout.text_pair_3

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        val b = binding as TextPairBinding3
        val presenter = AddressViewModelFactory(this, activity, fragment, b)

        b.primaryText.text = description

        b.secondaryText.text = title

        return presenter
    }

    override fun bindView(view: View): Any {
        return TextPairBinding3.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachRoot: Boolean
    ): Any {
        // The layout is inflated unattached and added by hand only when attachRoot is set; with
        // attachRoot true a null viewGroup throws.
        val layout = layoutInflater.inflate(layoutRes, viewGroup, false)

        if (attachRoot) {
            viewGroup!!.addView(layout)
        }

        val binding = TextPairBinding3.bind(layout)

        // Tags the root with this item's hash code, not with a layout id.
        val layoutResId = hashCode()
        binding.root.setTag(layoutResId)

        return binding
    }
}
