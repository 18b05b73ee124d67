/*
 * Shows one product row: it keeps colour, label, photo, price and a list of spanned size texts,
 * inflates item_spec, and writes those values into the views when createHolder runs. createHolder
 * casts the binding to FourTextImageBinding.
 */
package app.contact

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.images.loadImage
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.SpannedText
import app.richtext.setSpannedText
import app.ui.binding.FourTextImageBinding

class ProductItem(
    val color: String,
    val label: String,
    val photo: String,
    val price: String,
    val size: ArrayList<SpannedText>
) : BaseItem<Any?>(), DescriptionSpec {
    override val layoutId = R.layout.item_spec

    override fun bindView(view: View) = FourTextImageBinding.bind(view)

    override fun createHolder(activity: HostActivity, parent: Fragment?, binding: Any?): BindingHolder<*> {
        val holder = ParametersRoute(this, activity, parent, binding as FourTextImageBinding)

        // Fields map to views by position, not by name: color fills the title text and label fills
        // the subtitle.
        binding.titleText.text = color
        binding.subtitleText.text = label
        // The photo string goes to loadImage for the icon view.
        binding.iconView.loadImage(photo)
        binding.footerText.text = price
        // The size list is set as spanned text rather than as a plain string.
        binding.statusText.setSpannedText(size)

        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        // Inflates without attaching and adds the view only when attach is true, so group must
        // then be non-null.
        val view = layoutInflater.inflate(R.layout.item_spec, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = FourTextImageBinding.bind(view)
        // The root view is tagged with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }
}
