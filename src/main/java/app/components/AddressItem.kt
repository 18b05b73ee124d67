/*
 * Builds one address row for the pager list and fills it from the item's fields. inflateBinding
 * creates and tags the view, and createHolder wraps the binding in an OrderListRoute holder.
 * createHolder then writes every field into the views: the name colour follows `selected`, line1
 * is rendered from HTML, and the check icon follows `checked`. Taps on the address box go through
 * a debounced click handler. All of the item's fields are read-only, so each createHolder call
 * shows the values fixed at construction.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.text.fromHtml
import app.ui.binding.AddressItemBinding
import di.setDebouncedClick
import app.ui.extensions.setOptionalText
import di.setVisible
import com.misavo.android.R

class AddressItem(
    val selected: Boolean,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val name: String,
    val onClick: (() -> Unit)?,
    val checked: Boolean,
    val warning: String?
) : BaseItem<AddressItemBinding>(), ItemState {


    override val layoutId: Int = R.layout.address_item

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): AddressItemBinding {
        // The view is inflated without attaching and then added by hand only when attachToParent
        // is true, so a null parent simply leaves it detached.
        val view = layoutInflater.inflate(R.layout.address_item, parent, false)
        if (attachToParent) parent?.addView(view)
        val binding = AddressItemBinding.bind(view)
        // The root's tag is this item's hashCode, which records on the view which item instance
        // inflated it.
        binding.root.setTag(this.hashCode())
        return binding
    }

    /**
     * Binds to an already inflated view, so unlike inflateBinding it neither attaches the view nor
     * sets the tag.
     */
    override fun bindView(view: View): AddressItemBinding = AddressItemBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AddressItemBinding
    ): BindingHolder<*> {
        val viewBinding = binding
        val holder = OrderListRoute(this, activity, fragment, viewBinding)
        // The holder's context supplies the colour lookups just below.
        val context = holder.context

        // When selected is true the name uses colorActive; false uses colorText.
        when (selected) {
            true -> viewBinding.tvName.setTextColor(context.getColor(R.color.colorActive))
            else -> viewBinding.tvName.setTextColor(context.getColor(R.color.colorText))
        }

        // Only line1 is parsed as HTML. A null line1 hides the view, but an empty string keeps it
        // visible with no text.
        viewBinding.tvLine1.text = line1?.fromHtml()
        viewBinding.tvLine1.setVisible(line1 != null)
        viewBinding.tvLine2.setOptionalText(line2)
        viewBinding.tvLine3.setOptionalText(line3)
        viewBinding.tvName.text = name
        // onClick is nullable and is passed through as is, together with true and a 500 ms value.
        viewBinding.boxAddress.setDebouncedClick(onClick, true, 500L)
        viewBinding.ivCheck.setVisible(checked)
        viewBinding.tvWarning.setOptionalText(warning)
        return holder
    }

}
