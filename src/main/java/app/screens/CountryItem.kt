/*
 * A country row showing an image and a name, whose tap runs the given action. Inflating or binding
 * yields an ItemImageRowBinding, and createHolder fills its image, text and tap handler before
 * returning a holder that wraps it.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemImageRowBinding
import app.images.loadImage
import app.pager.BaseItem
import app.pager.HostActivity
import app.proxy.ItemViewHolder
import di.setOnTap

class CountryItem(
    private val url: String?,
    private val name: String,
    private val onTap: DelegatingAction,
) : BaseItem<ItemImageRowBinding>(),
    RowList.Row {
    override val layoutId = 2131558843

    override fun bindView(view: View) = ItemImageRowBinding.bind(view)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = layoutInflater.inflate(layoutId, parent, false).run {
        // Inflation never attaches by itself; the view joins a non-null parent only when
        // attachToParent is true, and the binding wraps it either way.
        if (attachToParent) {
            parent?.addView(this)
        }

        ItemImageRowBinding.bind(this).also {
            it.root.tag = this@CountryItem.hashCode()
        }
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: androidx.fragment.app.Fragment?,
        binding: ItemImageRowBinding,
    ): ItemViewHolder {
        val viewHolder = ImageRowViewHolder(this, activity, fragment, binding)

        binding.iv.loadImage(url)
        binding.tv.text = name
        binding.root.setOnTap(onTap)

        return viewHolder
    }
}
