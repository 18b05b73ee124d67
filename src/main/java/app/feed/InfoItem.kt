/*
 * Shows a static info row: the layout's first and second labels get the title and subtitle, an
 * arrow icon is shown or hidden, and an image is loaded from imageUrl. createHolder wraps the
 * binding in a MyOrdersRoute2 holder, then fills the views once from the constructor values.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import app.account.MyOrdersRoute2
import app.images.load
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.OverlayBinding
import di.setVisible

class InfoItem(
    val title: String?,
    val arrowVisible: Boolean,
    val subtitle: String?,
    val imageUrl: String?
) : BaseItem<OverlayBinding>(), InfoProxy {

    override val layoutId = R.layout.item_infos

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: OverlayBinding): BindingHolder<*> {
        val holder = MyOrdersRoute2(this, activity, fragment, binding)

        binding.firstLabel.text = title
        binding.ivArrow.setVisible(arrowVisible)
        binding.secondLabel.text = subtitle
        // imageUrl may be null and is passed to the load extension as it is.
        binding.ivImage.load(imageUrl)

        return holder
    }

    override fun bindView(view: View): OverlayBinding = OverlayBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OverlayBinding {
        val binding = OverlayBinding.inflate(layoutInflater, parent, attachToParent)
        // The root view is tagged with this item's hashCode(), so an inflated view carries a value
        // tied to the item that inflated it.
        binding.root.tag = hashCode()
        return binding
    }
}
