/*
 * Turns a three-argument callback into navigation: each call opens a ProductList for the given
 * title and path on the wrapped screen.
 */
package screens.shop

import app.cms.blocks.SaleEntry
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.RootState

class LambdaAdapter(private val screen: BaseScreen<*>) : (String, String, SaleEntry?) -> Unit {
    override operator fun invoke(title: String, path: String, saleEntry: SaleEntry?) {
        // Without a configuration state, nothing is pushed and the call is dropped.
        val sessionState = (ServiceLocator.getRootState() as RootState).confState ?: return
        screen.pushScreen(ProductList(sessionState, title, query = path, saleData = saleEntry))
    }
}
