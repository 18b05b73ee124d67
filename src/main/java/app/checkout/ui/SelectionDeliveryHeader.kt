/*
 * Builds the same kind of delivery header as the cart-wide one, but sums quantityNormalDelivery
 * only over items that the delivery selection leaves out of its address mode. The label becomes a
 * PromoCodeField from the session service, stored as headerItem, and proxy returns that same
 * field.
 */
package app.checkout.ui

import app.factory.ServiceLocator
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.delivery.DeliverySelection
import screens.shop.BaseStatefulPresenter

class SelectionDeliveryHeader(
    cart: Cart,
    selection: DeliverySelection,
    chunkIndex: Int,
    totalChunks: Int
) : BaseStatefulPresenter(22) {

    override val headerItem: PromoCodeField

    override val proxy: PromoCodeField
        get() = headerItem

    init {
        val withAddress = selection.withAddress
        val items = cart.items
        val filtered = ArrayList<ProductCartItem>()
        // Without an address selection every item counts; otherwise only items missing from the mode's list
        for (i in items.indices) {
            val item = items[i]
            var skip = false
            // If there is an address selection but no mode, or the mode has no eligibleItems list,
            // every item is skipped and the count is 0.
            if (withAddress != null) {
                val modeWithItems = withAddress.mode
                if (modeWithItems == null) {
                    skip = true
                } else {
                    val eligible = modeWithItems.eligibleItems
                    if (eligible == null || eligible.contains(item.id)) skip = true
                }
            }
            if (!skip) filtered.add(item)
        }
        // For example, item A (in the list, quantity 2) and item B (not in the list, quantity 3)
        // give a productCount of 3.
        var productCount = 0
        for (entry in filtered) {
            productCount += entry.quantityNormalDelivery
        }
        val formattedTotal = ServiceLocator.cartService.formatTotal(productCount, productCount)
        val text = if (totalChunks > 1) {
            "LIVRAISON $chunkIndex/$totalChunks ($formattedTotal)"
        } else {
            "LIVRAISON ($formattedTotal)"
        }
        headerItem = ServiceLocator.sessionService.createPromoCodeField(text)
    }
}
