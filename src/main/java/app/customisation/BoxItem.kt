package app.customisation

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.WishlistEntryRequest
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.Box
import app.pager.HostActivity
import app.ui.binding.FlexTagsBinding

class BoxItem(private val box: Box, private val label: String) : BaseItem<FlexTagsBinding>(),
    ItemSection {
    override val layoutId: Int = R.layout.flex_tags
    override fun bindView(view: View) = FlexTagsBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean) =
        FlexTagsBinding.inflate(layoutInflater, group, attach).also { it.root.tag = hashCode() }

    override fun createHolder(
        hostActivity: HostActivity,
        fragmentManager: Fragment?,
        binding: FlexTagsBinding
    ): BindingHolder<FlexTagsBinding> {
        val holder = WishlistEntryRequest(this, hostActivity, fragmentManager, binding)
        // The box is attached into binding.tagsLayout, and its holder becomes a child of this item's
        // holder.
        holder.children += box.attachTo(hostActivity, fragmentManager, binding.box)
        // The label goes into countText and is reapplied on every attach.
        binding.countText.text = label
        // The Java holder extends the raw BindingHolder; it holds this item's binding.
        @Suppress("UNCHECKED_CAST")
        return holder as BindingHolder<FlexTagsBinding>
    }
}
