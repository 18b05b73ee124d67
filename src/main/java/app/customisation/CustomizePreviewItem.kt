/*
 * Shows a preview image loaded from imageUrl and lets color, position and text be pushed onto it.
 * Each of the three properties is backed by observable state that starts as null. createHolder
 * loads the image, then registers one observer per state on the new holder, so values assigned
 * before or after binding reach the view through those observers.
 */
package app.customisation

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.feed.FeedCallback
import app.livedata2.LiveDataDelegate
import app.optin.OptinActionHandler
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.GuidedPanelBinding
import app.images.ImageLoader
import screens.shop.ActionHandler2

class CustomizePreviewItem(private val imageUrl: String) : BaseItem<GuidedPanelBinding>(), CustomizePreview {
    override val layoutId: Int = R.layout.guided_panel

    override fun bindView(view: View) = GuidedPanelBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean) =
        GuidedPanelBinding.inflate(layoutInflater, group, attach).also { it.root.tag = hashCode() }

    /**
     * All three states start as null until a caller assigns a value.
     */
    private val colorState = LiveDataDelegate<CustomizePreview.Color?>(null)
    private val positionState = LiveDataDelegate<CustomizePreview.Position?>(null)
    private val textState = LiveDataDelegate<String?>(null)

    /**
     * Assignments go through the delegate, which is what the holder observes.
     */
    override var color: CustomizePreview.Color? by colorState

    override var position: CustomizePreview.Position? by positionState

    override var text: String? by textState

    override fun createHolder(
        hostActivity: HostActivity,
        fragmentManager: Fragment?,
        binding: GuidedPanelBinding
    ): BindingHolder<GuidedPanelBinding> {
        val holder = ViewHolderWrapper(this, hostActivity, fragmentManager, binding)
        // The image is loaded once per created holder and is not observed, so imageUrl cannot
        // change afterwards.
        ImageLoader.load(binding.ivImage, imageUrl)
        // Each state gets its own handler, registered on this holder only.
        holder.observe(colorState, OptinActionHandler(6, holder))
        holder.observe(positionState, FeedCallback(7, holder))
        holder.observe(textState, ActionHandler2(2, holder))
        return holder
    }

}
