package checkout2

import app.basket.OrderOption
import app.pager.LoadingController
import app.App
import com.misavo.models.cart.Cart

/**
 * The lines of the basket's list, one part per delivery (Basket.buildItems): the last-minute part (its lines'
 * last-minute units), the normal part and the offered lines. An empty part shows no header. It is built with the
 * basket's look and loader.
 */
class CartItemsSection(val look: App.BasketLook, val loader: LoadingController) {

    fun rows(basket: Basket, cart: Cart): List<Any> {
        val country = basket.config.country.iso2
        val offered = cart.items.filter { it.isGift }
        val lastMinute = cart.items.filter { !it.isGift && it.quantityLastMinute > 0 }
        // A line split between both deliveries shows in both parts.
        val normal = cart.items.filter { !it.isGift && (it.quantityLastMinute == 0 || it.quantityNormalDelivery > 0) }
        return Basket.buildItems(basket, OrderOption.LAST_MINUTE, ArrayList(lastMinute), cart.isoCurrency, cart.totalTTC, country) +
            Basket.buildItems(basket, OrderOption.NORMAL, ArrayList(normal), cart.isoCurrency, cart.totalTTC, country) +
            Basket.buildItems(basket, OrderOption.GIFT, ArrayList(offered), cart.isoCurrency, cart.totalTTC, country)
    }
}
