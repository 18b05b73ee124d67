/*
 * Renders an image, a parsed text that can hold links, and a title through ImageTextsBinding, held
 * by a ScreenFragmentHolder. Taps on links inside the text reach onClickLink through a
 * ClickableMovement installed as the text view's movement method.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageTextsBinding
import links.LinkClickHandler
import movement.ClickableMovement
import render.loadImage
import render.parse
import views.bindText

class LinkItem(
    val linkText: String?,
    val imageUrl: String?,
    val onClickLink: LinkClickHandler,
    val title: String
) : BaseItem<ViewBinding>(), Navigator {

    override val layoutId = R.layout.item_two_text


    override fun bindView(view: View): ViewBinding {
        return ImageTextsBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        hasViewGroup: Boolean
    ): ViewBinding {
        // run returns its last expression, so the explicit this is what hands back the binding;
        // the other items get this implicitly from apply.
        return ImageTextsBinding.inflate(layoutInflater, viewGroup, hasViewGroup).run {
            root.tag = this@LinkItem.hashCode()
            this
        }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<*> {
        binding as ImageTextsBinding
        return ScreenFragmentHolder(this, activity, fragment, binding).apply {
            // linkText is nullable and is not guarded with ?., so parse is called even when
            // linkText is null.
            binding.tvText.bindText(linkText.parse())
            binding.iv.loadImage(imageUrl)
            // Route taps on links inside the text to onClickLink
            val movement = ClickableMovement()
            binding.tvText.movementMethod = movement
            movement.listener = onClickLink
            val header = title
            // title is the one non-null field, and it is set straight on secondText, not through
            // bindText.
            binding.secondText.text = header
        }
    }
}
