package app.feed

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.video.VideoPlayerController
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * The feed's video items bind their player view under this name (VideoBlockItem, VideoItem): the controller's holder
 * over that view, which attaches its player.
 */
fun VideoPlayerController.bindPlayer(activity: HostActivity, fragment: Fragment?, view: StyledPlayerView): BindingHolder<*> =
    createHolder(activity, fragment, view)
