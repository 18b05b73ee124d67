/*
 * A single-text list item for R.layout.item_single_text that shows a fixed label. inflateBinding
 * and bindView both yield a SingleTextBinding4. createHolder casts the binding to that type,
 * writes the label into its text view and wraps it in a ScreenViewModelFactory holder.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.R
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding4
import app.wishlist.ScreenViewModelFactory

internal class LabelRow2(private val label: String) : BaseItem<ViewBinding>(), GridState {

    @LayoutRes
    override val layoutId: Int = R.layout.item_single_text

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        // The text is written only here, when the holder is created. Because label is a private
        // val, this item has no later path that changes it.
        return ScreenViewModelFactory(
            this, activity, fragment, (binding as SingleTextBinding4).apply { text.setText(label) })
    }

    override fun bindView(itemView: View): ViewBinding {
        return SingleTextBinding4.bind(itemView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val binding = SingleTextBinding4.inflate(inflater, parent, attachToParent)
        // The root's tag is set to this item's hashCode, and bindView sets no tag.
        binding.root.tag = hashCode()
        return binding
    }
}
