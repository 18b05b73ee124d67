/*
 * Builds the presenter for a vertical video CMS block. It creates the CTA button, the video player
 * config and the sound button, and it keeps the mute state plus the playing and userPaused flags.
 * The init block passes their proxies to the UI factory's video block, along with the formatted
 * date, texts, label fallbacks, a swipe flag and two callback objects built with this item.
 */
package app.feed

import app.cms.blocks.CmsBlock
import app.factory.ServiceLocator
import app.forms.choice.ChoiceField
import app.forms.choice.StoreConfig
import app.lookbook.ViewModelAction
import app.pager.WebViewController
import app.screens.DateFormatUtils
import app.screens.HomeScreen2
import app.serialization.CallbackTask
import app.video.VideoPlayerConfig
import connection.ConnectionLambda
import credits.BaseProductPresenter

class VideoBlockItem2(screen: HomeScreen2, block: CmsBlock.LabeledCmsBlock.VerticalVideoCmsBlock) : BaseProductPresenter(27) {
    val ctaButton: StoreConfig = StoreConfig(block.ctaLabel, null, null, screen.actionFor(block.redirection))
    val videoPlayer: VideoPlayerConfig = VideoPlayerConfig(block.cloudinaryVideo)
    val soundButton: ChoiceField = ChoiceField(ServiceLocator.checkoutService.soundButtonIcon(), null, CallbackTask(12, this))
    var playing: Boolean = false
    var userPaused: Boolean = false
    /**
     * Muted starts true, so the first toggleSound call turns audio on.
     */
    var muted: Boolean = true

    private val presenter: VideoBlock

    override val proxy: WebViewController get() {
        return presenter
    }

    /** The sound button's tap (CallbackTask kind 12): the video's sound goes on when it was muted, off otherwise. */
    fun toggleSound() {
        muted = !muted
        videoPlayer.proxy.setAudioEnabled(!muted)
    }

    init {
        val rightLabel = block.rightLabel
        val leftLabel = block.leftLabel
        // This value is "" when either label has text and null when both are null or empty. It
        // only replaces a null label, so an empty non-null label is passed through unchanged.
        val emptyStrOrNull: String? = if (leftLabel.isNullOrEmpty() && rightLabel.isNullOrEmpty()) null else ""
        // label is true exactly when at least one of the two labels is non-empty.
        val label = if (leftLabel.isNullOrEmpty() && rightLabel.isNullOrEmpty()) false else true
        val formattedDate: String = DateFormatUtils.formatDate(block.date)
        val leftText: String? = leftLabel ?: emptyStrOrNull
        val rightText: String? = rightLabel ?: emptyStrOrNull
        // True when the CTA label, the title or the description has visible text
        val isSwipeEnabled: Boolean = !block.ctaLabel?.trim().isNullOrBlank() ||
            !block.title?.trim().isNullOrBlank() ||
            !block.description?.trim().isNullOrBlank()
        // Both callback objects are constructed with this item, so they act on this instance's
        // state.
        presenter = ServiceLocator.uiFactory.createVideoBlock(ctaButton.proxy, soundButton.proxy, videoPlayer.proxy, isSwipeEnabled, formattedDate, block.description, leftText, label, ConnectionLambda(1, this), ViewModelAction(17, this), rightText, block.title)
    }
}
