/*
 * Wraps one order line for a summary list. It first derives the price settings from whether an
 * address coroutine was given, then asks the session service for a product carousel item built
 * from the line's fields and the price label. getItemProxy hands that item back.
 */
package app.account

import app.basket.CartArticleRow
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.BaseItem

class OrderItemDelegate(
    orderItem: OrderDetailsItem,
    addressCoroutine: AddAddressCoroutine?,
    onTap: () -> Unit
) : SummaryBinding() {

    @JvmField
    val priceDetails = StoreConfig(isShowingPrice = addressCoroutine == null || orderItem.gifted, configCallback = addressCoroutine)

    /**
     * Created once with the delegate, so every getItemProxy call returns this same instance.
     */
    internal val itemPresenter = ServiceLocator.sessionService.createProductCarousel(
        priceDetails.priceLabel, orderItem.color, orderItem.customization, orderItem.label, onTap, orderItem.price, orderItem.quantity, orderItem.showSeparator, orderItem.size, orderItem.imageUrl
    )

    override fun getItemProxy(): BaseItem<*> {
        return itemPresenter
    }

    data class OrderDetailsItem(
        val imageUrl: String?,
        val label: String,
        val price: String?,
        val color: String?,
        val size: String?,
        val quantity: String?,
        val showSeparator: Boolean = true,
        val gifted: Boolean,
        val customization: CartArticleRow.Customization? = null,
    )
}
