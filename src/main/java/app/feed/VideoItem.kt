/*
 * Shows an info row with an embedded video player: title, subtitle and an optional arrow, plus a
 * VideoPlayerController bound to the layout's video view. createHolder builds a VideoItemHolder,
 * which plays or pauses the player as the row attaches or detaches. That holder also passes the
 * activity's resume and pause to onResumeStateChange.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerOverlayBinding
import app.video.VideoPlayerController
import di.setVisible

class VideoItem(
    val video: VideoPlayerController,
    val title: String?,
    val arrowVisible: Boolean,
    val onResumeStateChange: (resume: Boolean) -> Unit,
    val subtitle: String?
) : BaseItem<PlayerOverlayBinding>(), InfoWithPlayerProxy {

    override val layoutId = R.layout.item_infos_with_player

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: PlayerOverlayBinding): BindingHolder<*> {
        val holder = VideoItemHolder(this, activity, fragment, binding)

        // The player binding's holder is kept in the row holder's children, next to the texts
        // bound below.
        holder.children.add(video.bindPlayer(activity, fragment, binding.video))

        binding.titleText.text = title
        binding.ivArrow.setVisible(arrowVisible)
        binding.subtitleText.text = subtitle

        return holder
    }

    override fun bindView(view: View): PlayerOverlayBinding = PlayerOverlayBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlayerOverlayBinding {
        val binding = PlayerOverlayBinding.inflate(layoutInflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
