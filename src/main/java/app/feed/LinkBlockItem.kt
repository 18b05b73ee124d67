/*
 * Builds the presenter for a normal CMS block that may carry left and right labels. A StoreConfig
 * holds the CTA label and the screen's action. The init block derives a label flag and label
 * fallbacks and passes them to the UI factory's CTA text block, together with the formatted date,
 * description, title and image.
 */
package app.feed

import app.cms.blocks.CmsBlock
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.WebViewController
import app.screens.DateFormatUtils
import app.screens.HomeScreen2
import credits.BaseProductPresenter

class LinkBlockItem(screen: HomeScreen2, block: CmsBlock.LabeledCmsBlock.NormalCmsBlock) : BaseProductPresenter(19) {
    val ctaButton: StoreConfig = StoreConfig(block.ctaLabel, null, null, screen.actionFor(block.redirection))
    private val presenter: CtaTextBlock

    override val proxy: WebViewController get() {
        return presenter
    }

    init {
        val rightLabel: String? = block.rightLabel
        val leftLabel: String? = block.leftLabel
        val isLabeledBlock: Boolean = !leftLabel.isNullOrEmpty() || !rightLabel.isNullOrEmpty()
        // leftValue is "" when either label has text and null otherwise. For example, left null
        // with right "New" gives left "" and right "New", while two null labels both stay null.
        val leftValue: String? = if (!leftLabel.isNullOrEmpty() || !rightLabel.isNullOrEmpty()) {
            val emptyStr = ""
            emptyStr
        } else {
            null
        }
        val formattedDate: String = DateFormatUtils.formatDate(block.date)
        val leftLabelOrDefault: String? = leftLabel ?: leftValue
        val rightLabelOrDefault: String? = rightLabel ?: leftValue
        presenter = ServiceLocator.uiFactory.createCtaTextBlock(ctaButton.proxy, formattedDate, block.description, leftLabelOrDefault, isLabeledBlock, rightLabelOrDefault, block.title, block.cloudinaryImage)
    }
}
