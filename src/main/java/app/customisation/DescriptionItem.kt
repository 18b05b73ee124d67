/*
 * List item showing the customisation's description with a close button: the description is parsed
 * by HtmlParser into the title view, and taps on btnClose run onTapClose through
 * ViewUtils.bindDebouncedTap with 500L as its interval.
 */
package app.customisation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.UriFactoryTask
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.text.HtmlParser
import app.ui.ViewUtils
import app.ui.binding.ImageButtonTextBinding

class DescriptionItem(description: String, onTapClose: () -> Any?) : BaseItem<ImageButtonTextBinding>(), DescriptionSpec {
    val description: String
    val onTapClose: () -> Any?
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ImageButtonTextBinding
    ): BindingHolder<*> {
        val holder = ScreenWrapper(this, activity, fragment, binding)
        // Both views are filled when the holder is created, so the text and the close handler a
        // binding shows are those of the item that created its holder, whichever binding is passed
        // in.
        binding.titleText.setText(HtmlParser.parse(description))
        ViewUtils.bindDebouncedTap(binding.btnClose, onTapClose, true, 500L)
        return holder
    }

    override val layoutId: Int = 2131558542

    override fun bindView(view: View): ImageButtonTextBinding {
        return ImageButtonTextBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ImageButtonTextBinding {
        val binding = ImageButtonTextBinding.inflate(layoutInflater, parent, attachToParent)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }

    init {
        this.description = description
        this.onTapClose = onTapClose
    }
}
