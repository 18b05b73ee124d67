package scrolling

import screens.shop.DocumentScreen
import screens.shop.ProductDetailVC

/**
 * Kind 8: posted on the product page's scroll view once its holder is built: tells the page's infos
 * listener the infos shown.
 */
class ScrollEventRunner(
    private val kind: Int,
    private val screen: DocumentScreen,
    private val listener: ProductDetailVC.InfosChangeListener,
) : Runnable {
    override fun run() = when (kind) {
        8 -> listener.onInfosChanged(screen.proxy.infos)
        else -> throw IllegalArgumentException("ScrollEventRunner has no kind $kind")
    }
}
