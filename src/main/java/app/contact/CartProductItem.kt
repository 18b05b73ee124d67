/*
 * Turns a cart product into a DescriptionSpec built once, in init, by the UI factory and returned
 * as proxy. The spec gets the product's color, name, image URL, a price line, and a spanned string
 * made from the product. The account name and price are read a single time, at construction.
 */
package app.contact

import app.deeplink.CurrencyFormatter
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.BaseItem
import app.richtext.buildSpannedString
import com.misavo.models.cart.ProductCartItem
import screens.shop.ActionDispatcher
import screens.shop.BaseStatefulPresenter

class CartProductItem(product: ProductCartItem, isoCurrency: String) : BaseStatefulPresenter(18) {
    val item: DescriptionSpec
    init {
        val uiFactory: UiFactory = ServiceLocator.uiFactory
        // A null color and a null image URL both become empty strings, so the factory never
        // receives null for these two arguments.
        val color: String? = product.color
        val colorText: String = color ?: ""
        val imageUrl: String? = product.urlImage
        val imageSrc: String = imageUrl ?: ""
        val accountName: String? = ServiceLocator.accountService.getAccountName()
        // The price line reads "<account name> : <formatted price>". A null account name is
        // written as "null", as string concatenation does.
        val price: String = accountName + " : " + CurrencyFormatter.formatCurrency(
            product.price,
            isoCurrency
        )
        val descriptionSpec: DescriptionSpec = uiFactory.createSizeFinder(
            colorText,
            product.name,
            imageSrc,
            price,
            buildSpannedString(ActionDispatcher(8, product))
        )
        this.item = descriptionSpec
    }

    override val proxy: DescriptionSpec get() {
        return item
    }
}
