/*
 * When called, this opens the customization screen for a basket line. It builds a
 * CustomizeProductVM around the line's cart item, its current selection and the customization, and
 * pushes it on the basket screen.
 */
package app.basket

import checkout2.Basket
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import screens.shop.CustomizeProductVM

class CustomizationEditAction(val screen: Basket, val item: CartArticleItem, private val customization: Customization, private val selection: CustomizationSelection) : () -> Unit {
    override fun invoke() {
        val article = CustomizeProductVM.Article.CartArticle(item.cartItem, selection)
        // The third argument is always null from here.
        val viewModel = CustomizeProductVM(article, customization, null)
        screen.pushScreen(viewModel)
    }
}
