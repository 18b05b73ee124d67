/*
 * Describes a list item that holds a video player. The item_player layout's root is a
 * StyledPlayerView, used as both root and video view of an ItemPlayerBinding. createHolder turns
 * that binding into a VideoItemHolder whose child is the holder the VideoPlayerController creates
 * for the player view.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.R
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ItemPlayerBinding
import di.setOnTap
import app.video.VideoPlayerController
import com.google.android.exoplayer2.ui.StyledPlayerView

class VideoItem(
    val video: VideoPlayerController,
    val onTap: TapAction
) : BaseItem<Any>()
        , RetryState {

    @get:LayoutRes
    override val layoutId: Int = R.layout.item_player

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, root: Boolean): Any {
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        if (root) {
            viewGroup!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val playerView = view as StyledPlayerView
        val binding = ItemPlayerBinding(playerView, playerView)
        // Only inflateBinding tags the view with this item's hashCode; bindView wraps an existing
        // view without tagging it.
        playerView.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val playerView = view as StyledPlayerView
        val binding = ItemPlayerBinding(playerView, playerView)
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        val b = binding as ItemPlayerBinding
        val itemHolder = VideoItemHolder(this, activity, fragment, b)

        // Hides the StyledPlayerView's own playback controls, and taps are handled through the
        // onTap set below.
        b.video.useController = false
        val listener = PlayerViewAttachListener(b)
        b.video.addOnAttachStateChangeListener(listener)
        itemHolder.children.add(video.createHolder(activity, fragment, b.video))
        b.video.setOnTap(onTap)
        return itemHolder
    }
}
