/*
 * Renders a labelled row that hosts a dropdown. createHolder builds a ParametersRoute holder,
 * attaches the dropdown proxy into the row's combo view, adds the dropdown's holder to this
 * holder's children, and sets the label text.
 */
package app.customisation

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.forms.choice.DropdownProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ViewRowBinding

/**
 * The dropdown and its label are fixed at construction.
 */
class ComboItem(private val combo: DropdownProxy, private val label: String) : BaseItem<ViewRowBinding>(),
    ComboSection {
    override val layoutId: Int = R.layout.view_row
    override fun bindView(view: View) = ViewRowBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean) =
        ViewRowBinding.inflate(layoutInflater, group, attach).also { it.root.tag = hashCode() }

    override fun createHolder(
        hostActivity: HostActivity,
        fragmentManager: Fragment?,
        binding: ViewRowBinding
    ): BindingHolder<ViewRowBinding> {
        val holder = ParametersRoute(this, hostActivity, fragmentManager, binding)
        // Adding the returned holder to children ties the dropdown's holder to this row's holder.
        holder.children += combo.attachToView(hostActivity, fragmentManager, binding.combo)
        // The label goes into valueText.
        binding.valueText.text = label
        // The Java holder extends the raw BindingHolder; it holds this item's binding.
        @Suppress("UNCHECKED_CAST")
        return holder as BindingHolder<ViewRowBinding>
    }
}
