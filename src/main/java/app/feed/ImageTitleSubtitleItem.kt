/*
 * Defines a header row with an image, a title, an optional subtitle, a nested box and an optional
 * tap action. The row can inflate a new HeaderItemBinding or bind an existing view. createHolder
 * fills those views, adds the box's holder as a child of a ScreenWrapper, and returns that
 * wrapper.
 */
package app.feed

import app.factory.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.ui.binding.HeaderItemBinding
import app.images.ImageLoader
import di.setOnTap
import views.setTextOrGone
import com.misavo.android.R

class ImageTitleSubtitleItem(
    private val box: Box,
    private val imageUrl: String?,
    private val onClick: (() -> Unit)?,
    private val subtitle: String?,
    private val title: String
) : BaseItem<HeaderItemBinding>(), CardFormView {

    override val layoutId: Int get() = R.layout.header_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: HeaderItemBinding): BindingHolder<*> {
        // The wrapper gets this item, the host and the binding; it is returned once every view
        // below is filled.
        val holder = ScreenWrapper(this, activity, fragment, binding)

        // The box is attached into binding.box, and the result joins the wrapper's children.
        holder.children().add(box.attach(activity, fragment, binding.box))

        // imageUrl may be null and is passed through unchanged.
        ImageLoader.load(binding.ivImage, imageUrl)

        binding.mainBox.setOnTap(onClick)

        // subtitle is nullable and goes to setTextOrGone as is, while title is always set.
        binding.tvSubTitle.setTextOrGone(subtitle)

        binding.tvTitle.text = title

        return holder
    }

    override fun bindView(view: View): HeaderItemBinding = HeaderItemBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): HeaderItemBinding {
        val binding = HeaderItemBinding.inflate(layoutInflater, group, attach)
        // Tag the root so the view can be matched back to this item
        binding.root.tag = hashCode()
        return binding
    }
}
