package summary

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

// The section headers of the checkout summary (StepSummary): one per delivery, "LIVRAISON i/n (articles)".

/** The header of the last-minute delivery (its lines' last-minute quantities). */
typealias LastMinuteHeader = app.checkout.ui.CartDeliveryHeader

/** The header of the normal delivery (the lines outside the HGS mode). */
typealias NormalDeliveryHeader = app.checkout.ui.SelectionDeliveryHeader

/** The header of the HGS delivery, always the first section, over its [productCount] articles. */
class Header(totalChunks: Int, productCount: Int) : CoroutineLauncher<WebViewController>() {

    override val headerItem: WebViewController

    override val proxy: WebViewController get() = headerItem

    init {
        val formattedTotal = ServiceLocator.cartService.formatTotal(productCount, productCount)
        // Like the other sections' headers, the index shows only when there is more than one section.
        val text = if (totalChunks > 1) "LIVRAISON 1/$totalChunks ($formattedTotal)" else "LIVRAISON ($formattedTotal)"
        headerItem = ServiceLocator.sessionService.createTitleRowItem(text)
    }
}
