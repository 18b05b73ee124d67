/*
 * Feed item for a vertical video block. In createHolder it attaches the CTA, the sound button and
 * the video controller to a VideoViewHolder, fills the texts, and sizes and offsets the image,
 * guideline and buttons with the margin setters. It also wires a debounced tap on the image and
 * observes the play-image state. displayPlayImage is backed by a LiveDataDelegate that the holder
 * observes, so changes after binding are delivered to the holder.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.ObserverLambda
import app.forms.choice.ButtonProxy
import app.forms.choice.SoundButtonProxy
import app.livedata2.LiveDataDelegate
import app.lookbook.ViewModelAction
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerBinding
import app.ui.util.ButtonUtils
import di.ViewUtils
import app.video.VideoPlayerController
import connection.ConnectionLambda

class VideoBlockType(
    val cta: ButtonProxy,
    val soundButton: SoundButtonProxy,
    val video: VideoPlayerController,
    val showDate: Boolean,
    val date: String?,
    val description: String?,
    val title: String?,
    val coverEnabled: Boolean,
    val onResumeStateChange: ConnectionLambda,
    val onTapVideo: ViewModelAction,
    val headline: String?,
    val subtitle: String?
) : BaseItem<Any>(), VideoBlock {

    private val layoutRes = 2131558639
    /**
     * This state starts false, and createHolder subscribes the holder to it.
     */
    private val displayPlayImageState: LiveDataDelegate<Boolean> = LiveDataDelegate(false)

    override var displayPlayImage: Boolean by displayPlayImageState

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        val b = binding as PlayerBinding
        val holder = VideoViewHolder(this, activity, fragment, b)

        holder.children.add(cta.attach(activity, fragment, b.cta))
        holder.children.add(soundButton.attach(activity, fragment, b.soundButton))
        // All three attached children go into the holder's children, so each child's lifetime
        // follows the holder.
        holder.children.add(video.attach(activity, fragment, b.video))

        ViewUtils.setVisible(b.blockOnVideo, showDate)
        ButtonUtils.setTextOrHide(b.tvDate, date)
        ButtonUtils.setTextOrHide(b.tvDescription, description)
        b.durationText.setText(title)

        val context = holder.context
        val resources = context.getResources()
        // The side margin is a dimension resource only when coverEnabled is true, and zero
        // otherwise. It feeds both the image's side margins and the height calculation below.
        val margin = if (coverEnabled) resources.getDimensionPixelSize(2131165416) else 0

        val resources2 = context.getResources()
        // One offset is reused in three places: as the guideline's bottom margin, and as the extra
        // added to the sound button's and play button's own dimension offsets.
        val btnOffset = resources2.getDimensionPixelSize(2131165414)

        VideoViewHolder.applyLayoutParams(b.ivImage, StartEndMarginSetter(margin, coverEnabled, holder))
        VideoViewHolder.applyLayoutParams(b.guideline, BottomMarginSetter(btnOffset))

        // This is the decor view's current width; before the window has been laid out it is 0,
        // which makes the height 0.
        val width = activity.getWindow().getDecorView().getWidth()
        // The height keeps a 16:9 portrait ratio of the usable width, using integer division. For
        // example, width 1080 with no cover gives 1920, and with a 48px margin gives (1080 - 96) *
        // 16 / 9 = 1749.
        val h = if (!coverEnabled) {
            (width * 16) / 9
        } else {
            ((width - (margin * 2)) * 16) / 9
        }

        // The height is written straight to the layout params, whatever their type, unlike the
        // setters, which need ConstraintLayout params.
        b.ivImage.getLayoutParams().height = h

        VideoViewHolder.applyLayoutParams(b.soundButton, BottomMarginOffset(holder, btnOffset))
        VideoViewHolder.applyLayoutParams(b.ivPlayerButton, BottomMarginOffsetAlt(holder, btnOffset))

        // Taps on the image are debounced with a 500 ms window before onTapVideo is invoked.
        ViewUtils.setDebouncedClick(b.ivImage, onTapVideo, true, 500L)
        b.elapsedText.setText(headline)
        ButtonUtils.setTextOrHide(b.tvTitle, subtitle)

        holder.observe(displayPlayImageState, ObserverLambda(25, holder))
        return holder
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun bindView(view: View): Any {
        return PlayerBinding.bind(view)
    }

    override fun inflateBinding(factory: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): Any {
        // The view is inflated detached and added by hand only when attachToRoot is true; in that
        // case a null parent makes the !! throw.
        val view = factory.inflate(2131558639, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val b = PlayerBinding.bind(view)
        b.root.setTag(hashCode())
        return b
    }
}
