/*
 * Turns an image page into a presenter: each product becomes a ProductItem tinted with the page
 * text color, and the group's state goes with the page's Cloudinary id and URL into the UI
 * factory's video player item.
 */
package products

import app.factory.ServiceLocator
import app.lookbook.LookBook
import app.pager.ItemGroup
import app.screens.ScreenActionHandler
import credits.BaseProductPresenter

internal class ProductPageItem(page: LookBook.Block.Image, openProductDetail: ScreenActionHandler) : BaseProductPresenter(28) {
    val productList = ItemGroup(page.products.map { ProductItem(it, page.textColor, openProductDetail) })
    val section = ServiceLocator.uiFactory.createVideoPlayer(productList.state, page.cloudinaryId, page.url)

    override val proxy get() = section
}
