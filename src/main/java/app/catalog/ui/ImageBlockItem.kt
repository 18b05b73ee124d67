/*
 * Displays an image card with a title and subtitle, and routes side effects through event flows.
 * openUrl, showToast and copyToClipboard only emit an event object on a LifecycleStateFlow. The
 * ExternalLinkHolder made in createHolder binds or observes each flow and carries the action out
 * through its ActionHandler delegate. Cover taps and image loads have flows too, but their
 * handlers here are empty.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.livedata2.LifecycleStateFlow
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageTwoTextBinding
import app.wishlist.ActionCallback
import render.loadImage
import views.bindClick
import views.bindText

class ImageBlockItem(
    val imageUrl: String,
    val link: ActionCallback?,
    val description: String?,
    val title: String?
) : BaseItem<ViewBinding>(), ContentBinder {
    val onCoverClick = LifecycleStateFlow<ImageTapEvent>(false)
    data class OpenExternalNavigatorData(val url: String)
    val openExternalNavigator = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    /**
     * ImageLoadEvent and ImageTapEvent are plain classes, not data classes, so no two instances
     * compare equal.
     */
    class ImageLoadEvent
    val onImageLoadEvent = LifecycleStateFlow<ImageLoadEvent>(false)
    data class ShowToastData(val message: String, val long: Boolean)
    val showToastEvent = LifecycleStateFlow<ShowToastData>(false)
    data class CopyToClipboardData(val label: String?, val content: String, val onCopied: (() -> Unit)?)
    val copyToClipboardEvent = LifecycleStateFlow<CopyToClipboardData>(false)

    class ImageTapEvent

    override val layoutId: Int = R.layout.fragment_video_card_view

    override fun bindView(view: View): ViewBinding {
        return ImageTwoTextBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, hasViewGroup: Boolean): ViewBinding {
        return ImageTwoTextBinding.inflate(layoutInflater, viewGroup, hasViewGroup).apply {
            root.tag = this@ImageBlockItem.hashCode()
        }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<*> {
        binding as ImageTwoTextBinding
        // Inside apply the holder is the innermost receiver. So openUrl, showToast and
        // copyToClipboard in the lambdas below call the holder's delegated handler rather than
        // this item's overrides, which would emit back into the same flows.
        return ExternalLinkHolder(this, activity, fragment, binding).apply {

            binding.ivImage.loadImage(imageUrl)
            binding.root.bindClick(link)
            binding.tvSubitle.bindText(description)
            binding.tvTitle.bindText(title)

            // These empty handlers mean that emitting onCoverClick or onImageLoadEvent changes
            // nothing on screen through this holder.
            bindState(onCoverClick) { }
            bindState(openExternalNavigator) {
                openUrl(it.url)
            }
            bindState(onImageLoadEvent) { }
            observe(showToastEvent) { showToast(it.message, it.long) }
            observe(copyToClipboardEvent) { copyToClipboard(it.label, it.content, it.onCopied) }

        }
    }

    // Forwarded to the bound holder, which opens the url
    override fun openUrl(url: String) {
        // Each call wraps the url in a new data object: openUrl(u) emits
        // OpenExternalNavigatorData(u), and the holder's handler reads it back as it.url.
        openExternalNavigator.emit(OpenExternalNavigatorData(url))
    }

    // Toasts and clipboard copies go the same way: emitted here, done by the bound holder.
    override fun showToast(message: String, long: Boolean) {
        showToastEvent.emit(ShowToastData(message, long))
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        // onCopied passes through unchanged, null included, to the holder's copyToClipboard.
        copyToClipboardEvent.emit(CopyToClipboardData(label, content, onCopied))
    }
}
