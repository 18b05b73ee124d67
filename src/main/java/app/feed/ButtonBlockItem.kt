/*
 * Builds the presenter for a CMS merch block. A StoreConfig button carries the block's CTA label
 * and the screen's action for its redirection. The UI factory then combines that button's proxy
 * with the formatted date, an optional logo, and the block's label, title and image.
 */
package app.feed

import app.cms.blocks.CmsBlock
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.WebViewController
import app.screens.DateFormatUtils
import app.screens.HomeScreen2
import credits.BaseProductPresenter

class ButtonBlockItem(screen: HomeScreen2, block: CmsBlock.MerchBlock) : BaseProductPresenter(20) {

    val linkPresenter: StoreConfig = StoreConfig(block.ctaLabel, null, null, screen.actionFor(block.redirection))
    private val presenter: SearchBox

    override val proxy: WebViewController get() {
        return presenter
    }

    init {
        val date = DateFormatUtils.formatDate(block.date)
        // The logo is fetched from the checkout service only when the block asks for it, and
        // otherwise null goes to the factory.
        val logo = if (block.logoVisible) {
            ServiceLocator.checkoutService.logoIcon()
        } else {
            null
        }
        presenter = ServiceLocator.uiFactory.createMerchBlock(linkPresenter.proxy, date, logo, block.productLabel, block.title, block.cloudinaryImage)
    }
}
