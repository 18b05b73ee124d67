package app.feed

import app.customisation.CustomizePreview
import app.customisation.ViewHolderWrapper

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class FeedCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // CustomizePreviewItem: the customisation's position places the preview's text between the image's top
            // and bottom guides (fractions of its height); a side the position leaves out keeps its guide.
            7 -> (value as CustomizePreview.Position?)?.let { position ->
                val binding = (target as ViewHolderWrapper).binding
                position.top?.let { binding.topGuideline.setGuidelinePercent(it) }
                position.bottom?.let { binding.bottomGuideline.setGuidelinePercent(it) }
            }
            else -> throw IllegalArgumentException("FeedCallback kind $kind")
        }
    }
}
