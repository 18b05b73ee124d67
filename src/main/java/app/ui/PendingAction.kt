package app.ui

import app.cms.blocks.CmsBlock
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.RootState
import screens.shop.ProductList

/**
 * The taps of the e-shop page's collection rows that open a product list (LambdaDispatcher 8), chosen by [kind] on
 * the page [target]: 1 a sale page's row (its path and sale menu), 2 a category landing's row (its sub-collections).
 * Without a country configuration nothing opens.
 */
class PendingAction(private val kind: Int, private val target: Any, private val block: Any) : () -> Unit {

    override fun invoke() {
        val confState = (ServiceLocator.getRootState() as RootState).confState ?: return
        val screen = target as BaseScreen<*>
        when (kind) {
            1 -> {
                val page = block as CmsBlock.CollectionBlock.PageBlock
                screen.pushScreen(ProductList(confState, page.title, query = page.path, saleData = page.saleEntry))
            }
            2 -> {
                val landing = block as CmsBlock.CollectionBlock.LandingBlock
                screen.pushScreen(ProductList(confState, landing.title, landingBlock = landing))
            }
            else -> throw IllegalArgumentException("PendingAction kind $kind")
        }
    }
}
