/*
 * Launches NavigateToProductsLoader on the product list with a tapped link's title and path.
 */
package screens.shop

import app.cms.blocks.SaleEntry

class ItemLinkHandler(private val screenModel: ProductList) : Function3<String, String, SaleEntry?, Unit> {

    override fun invoke(title: String, path: String, sale: SaleEntry?) {
        this.screenModel.apply {
            launch(NavigateToProductsLoader(this, title, path))
        }
    }

}
