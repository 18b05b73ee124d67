/*
 * Wraps one cart line as a launcher whose proxy is the view the UI factory builds, once at
 * construction, from that line's image URL.
 */
package app.checkout.ui

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import com.misavo.models.cart.ProductCartItem

class CartProductItem(
    cartItem: ProductCartItem
) : CoroutineLauncher<WebViewController>() {
    val content: ClientUrl =
        ServiceLocator.uiFactory.createSearchIndex(source = cartItem.urlImage)

    override val proxy: WebViewController get() {
        return content
    }
}
