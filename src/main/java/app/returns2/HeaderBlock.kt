/*
 * List item for a header with an optional icon and a title above a content box. Its open flag is
 * backed by the LiveDataDelegate openState. createHolder wraps the binding in a ScreenWrapper and
 * attaches the content box into the layout's contentBox slot. It keeps that child among the
 * holder's holders, wires the header tap to onTap, and feeds every openState value to the holder's
 * setOpen.
 */
package app.returns2

import app.pager.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.screens.ScreenWrapper
import app.ui.binding.ImageCardBinding
import views.ImageLoader
import views.ViewUtils

/*
   Header with an optional icon and a title, opening and closing a content box.
*/
class HeaderBlock(
    val contentBox: Box,
    val icon: DrawableSpec?,
    val onTap: () -> Unit,
    val title: String,
    initialValue: Boolean
) : BaseItem<ImageCardBinding>(),
    ExpandableView {

    val openState = LiveDataDelegate(initialValue)

    override val layoutId: Int = 2131558855

    /**
     * Reads and writes go through openState, so assigning open reaches each holder bound to it in
     * createHolder.
     */
    override var open: Boolean by openState

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ImageCardBinding
    ): BindingHolder<*> {

        val holder = ScreenWrapper(this, activity, fragment, binding)

        val attachedGroup = contentBox.attach(activity, fragment, binding.contentBox)
        holder.holders().add(attachedGroup)

        if (icon != null)
            binding.ivIcon.setImageResource(icon.resId)
        ViewUtils.bindTap(binding.header, onTap, true, 500L)
        ViewUtils.setVisible(binding.ivIcon, icon != null)
        binding.nameText.text = title
        holder.bindState(openState) { holder.setOpen(it) }

        return holder
    }

    override fun bindView(view: View): ImageCardBinding =
        ImageCardBinding.bind(view)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): ImageCardBinding {
        // inflate never attaches the view itself. The view is added to group only when
        // attachToRoot is true, so group must then be non-null. The root is tagged with this
        // item's hashCode.
        val view = layoutInflater.inflate(2131558855, group, false)
        if (attachToRoot)
            group!!.addView(view)
        return ImageCardBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }
}
