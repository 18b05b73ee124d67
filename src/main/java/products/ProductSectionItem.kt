/*
 * Shows a section with an image behind a nested products item. createHolder builds the section
 * holder, attaches the nested item into the content layout and records its holder as a child. It
 * then loads the image, from a screen-sized Cloudinary URL when a Cloudinary id exists and from
 * the plain image URL otherwise.
 */
package products

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintImageLinearBinding
import images.ImageLoader

class ProductSectionItem(val products: BaseItem<*>, val cloudinaryId: String?, val imageUrl: String) : BaseItem<Any>(), SectionBinder {
    override val layoutId: Int = R.layout.product_section_item

    /**
     * When attach is true, group must be non-null or the !! throws.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ConstraintImageLinearBinding {
        val view = layoutInflater.inflate(layoutId, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = ConstraintImageLinearBinding.bind(view)
        // The root view is tagged with this item's hash
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): ConstraintImageLinearBinding {
        return ConstraintImageLinearBinding.bind(view)
    }

    /**
     * The holder argument must be a ConstraintImageLinearBinding, or the cast throws.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, holder: Any): BindingHolder<ConstraintImageLinearBinding> {
        val binding = holder as ConstraintImageLinearBinding
        val newHolder = ProductSectionHolder(this, activity, fragment, binding)
        // The nested item is attached into contentLayout, and its holder is kept in the section's
        // children list.
        val nestedHolder = products.attach(activity, fragment, binding.contentLayout)
        newHolder.children.add(nestedHolder)
        with (binding.iv) {
            cloudinaryId?.let {
                // The Cloudinary URL is built for the full screen width and height.
                val size = ImageLoader.screenSize(context)
                ImageLoader.load(this, ImageLoader.cloudinaryUrl(size.x, size.y, cloudinaryId))
            }
            // Falls back to the plain image URL when there is no Cloudinary id
            if (newHolder.proxy.cloudinaryId == null) {
                ImageLoader.load(this, imageUrl)
            }
        }
        return newHolder
    }
}
