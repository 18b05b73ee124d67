/*
 * Builds a video block card: a player view with a loading indicator, a CTA button, a sound button,
 * three text views and a play-icon overlay. createHolder makes a SectionHeader holder, adds the
 * CTA, sound button and video player holders to its children, and fills the views. The play icon
 * follows displayPlayImage, which is backed by a LiveDataDelegate that the holder observes, so
 * later assignments update the bound view. The texts are cross-placed: date goes into titleText
 * and title into durationText.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import app.forms.choice.ButtonProxy
import app.forms.choice.SoundButtonProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerControlsBinding
import app.video.VideoPlayerController
import app.views.reset
import di.setDebouncedClick
import app.views.setOptionalText
import di.setVisible
import com.google.android.exoplayer2.Player

class VideoBlockItem(
    val cta: ButtonProxy,
    val soundButton: SoundButtonProxy,
    val video: VideoPlayerController,
    val date: String,
    val subtitle: String?,
    val onTapVideo: () -> Unit,
    val title: String
) : BaseItem<PlayerControlsBinding>(), VideoBlockProxy {

    override val layoutId = R.layout.item_infos_block

    /**
     * Starts at false, so the play icon stays hidden until displayPlayImage is set to true.
     */
    private val displayPlayImageData = LiveDataDelegate(false)

    override var displayPlayImage: Boolean by displayPlayImageData

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: PlayerControlsBinding): BindingHolder<*> {
        val holder = SectionHeader(this, activity, fragment, binding)

        // When the view has no player yet, this block is skipped, so neither the loader state nor
        // the listener is set.
        binding.video.player?.run {
            // Sets the loader from the current state right away, because PlayerStateListener only
            // reacts to later state changes.
            binding.videoLoader.setVisible(playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)

            addListener(PlayerStateListener(binding))
        }

        binding.cta.reset()
        // The CTA view is reset before its holder binds to it, and that holder is kept in
        // holder.children.
        holder.children.add(cta.createHolder(activity, fragment, binding.cta))

        binding.soundButton.let {
            holder.children.add(soundButton.createHolder(activity, fragment, it))
        }

        holder.children.add(video.bindPlayer(activity, fragment, binding.video))

        binding.titleText.text = date
        binding.tvDescription.setOptionalText(subtitle)

        binding.videoContainer.let {
            // Taps on the whole video container call onTapVideo, debounced by 500 ms.
            it.setDebouncedClick(onTapVideo, true, 500L)
        }

        binding.durationText.text = title

        // Each value emitted by displayPlayImageData shows or hides ivPlayerButton.
        holder.live(displayPlayImageData) { visible ->
            binding.ivPlayerButton.setVisible(visible)
        }

        return holder
    }

    override fun bindView(view: View): PlayerControlsBinding = PlayerControlsBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlayerControlsBinding {
        val binding = PlayerControlsBinding.inflate(layoutInflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
