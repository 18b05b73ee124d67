/*
 * Builds a delivery header label from the whole cart. It sums each item's quantityLastMinute and
 * formats that count through the cart service. The session service then turns the label into a
 * PromoCodeField, which serves as both headerItem and proxy.
 */
package app.checkout.ui

import app.factory.ServiceLocator
import com.misavo.models.cart.Cart
import screens.shop.BaseStatefulPresenter

class CartDeliveryHeader(
    cart: Cart,
    chunkIndex: Int,
    totalChunks: Int
) : BaseStatefulPresenter(22) {

    override val headerItem: PromoCodeField

    override val proxy: PromoCodeField
        get() = headerItem

    init {
        val items = cart.items
        var productCount = 0
        for (i in items.indices) {
            val item = items[i]
            productCount += item.quantityLastMinute
        }
        val formattedTotal = ServiceLocator.cartService.formatTotal(productCount, productCount)
        // The chunk index appears only when the delivery is split, e.g. chunk 2 of 3 gives
        // "LIVRAISON 2/3 (…)".
        val text = if (totalChunks > 1) {
            "LIVRAISON $chunkIndex/$totalChunks ($formattedTotal)"
        } else {
            "LIVRAISON ($formattedTotal)"
        }
        headerItem = ServiceLocator.sessionService.createPromoCodeField(text)
    }
}
