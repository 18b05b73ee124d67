/*
 * Shows title, subtitle and description in the item_three_text layout through
 * ItemThreeTextBinding. Each is nullable and passed to bindText as it is. The root carries this
 * item's hash code as its tag, and a WishlistEntryRequest holds the binding.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.account.WishlistEntryRequest
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ItemThreeTextBinding
import views.bindText

class DescriptionItem(
    val description: String?,
    val subtitle: String?,
    val title: String?
) : BaseItem<ViewBinding>(), EventSink {

    override val layoutId: Int = R.layout.item_three_text


    override fun bindView(view: View): ViewBinding = ItemThreeTextBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, hasViewGroup: Boolean): ViewBinding {
        return ItemThreeTextBinding.inflate(layoutInflater, viewGroup, hasViewGroup).apply {
            // The qualified this makes the tag the item's hash code, not the binding's.
            root.tag = this@DescriptionItem.hashCode()
        }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<*> {
        // A binding of another type throws ClassCastException here. bindView and inflateBinding
        // must keep producing ItemThreeTextBinding to match layoutId.
        binding as ItemThreeTextBinding
        return WishlistEntryRequest(this, activity, fragment, binding).apply {
            binding.tvDescription.bindText(description)
            binding.tvSubitle.bindText(subtitle)
            binding.tvTitle.bindText(title)
        }
    }
}
