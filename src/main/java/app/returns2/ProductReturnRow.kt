/*
 * List row for a returned product that shows an image, a price, a reason and two title strings,
 * and sends a click to the tap callback. The pager inflates or binds an ImageTextGridBinding
 * first. createHolder then fills that binding and returns the holder that wraps it.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.DispatchingClickListener
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageTextGridBinding
import com.misavo.android.R
import serializers.ReturnTapCallback

class ProductReturnRow(
    val color: String,
    val imageUrl: String,
    val onTap: ReturnTapCallback,
    val price: String,
    val reason: String,
    val title: String
) : BaseItem<Any>(), ProductRow {

    override val layoutId = R.layout.item_return_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // The cast holds only for bindings made by inflateBinding or bindView below.
        val b = binding as ImageTextGridBinding
        return ReturnModesViewModelFactory(this, activity, fragment, b).apply {
            // The color string fills the title view, while title goes to the third text.
            b.titleText.text = color
            ImageLoader.load(b.iconImage, imageUrl, null)
            b.rootLayout.setOnClickListener(DispatchingClickListener(2, onTap))
            b.firstText.text = price
            b.secondText.text = reason
            b.thirdText.text = title
        }
    }

    override fun bindView(view: View): Any = ImageTextGridBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        val binding = ImageTextGridBinding.inflate(layoutInflater, group, attach)
        binding.rootLayout.tag = hashCode()
        return binding
    }
}
