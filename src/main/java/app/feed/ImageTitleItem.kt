/*
 * Defines a list row that shows an image and a title, holds a nested box, and has an optional tap
 * action. The row can inflate a new ListItemBinding or bind an existing view. createHolder then
 * fills the bound views and returns a holder that keeps the nested box's holder among its
 * children.
 */
package app.feed

import app.factory.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ListItemBinding
import app.images.ImageLoader
import di.setOnTap
import com.misavo.android.R

class ImageTitleItem(
    private val box: Box,
    private val imageUrl: String?,
    private val onClick: (() -> Unit)?,
    private val title: String
) : BaseItem<ListItemBinding>(), InteractionHelper {

    override val layoutId: Int get() = R.layout.list_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ListItemBinding): BindingHolder<*> {
        // The holder gets this item, the host and the binding; it is returned after the views are
        // filled.
        val holder = OrderListRoute(this, activity, fragment, binding)

        // The box is attached into binding.box, and the result is added to this holder's children
        // so that it is tracked under this row.
        holder.children().add(box.attach(activity, fragment, binding.box))

        // imageUrl may be null and is passed to ImageLoader unchanged.
        ImageLoader.load(binding.ivImage, imageUrl)

        // The tap goes on mainBox; a null onClick is passed as is.
        binding.mainBox.setOnTap(onClick)

        binding.tvTitle.text = title

        return holder
    }

    override fun bindView(view: View): ListItemBinding = ListItemBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ListItemBinding {
        val binding = ListItemBinding.inflate(layoutInflater, group, attach)
        // Tag the root so the view can be matched back to this item
        binding.root.tag = hashCode()
        return binding
    }
}
