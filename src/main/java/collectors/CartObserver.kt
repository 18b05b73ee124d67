package collectors

import app.pager.CoroutineLauncher
import checkout2.Basket
import checkout2.CartItemsSection
import com.misavo.models.cart.Cart
import kotlinx.coroutines.launch

/**
 * The basket's cart as it changes: its list shows the cart's lines by delivery (then the donation offer, if any), its
 * order button is enabled while the cart holds a line, and each cart shown is sent to the analytics as the basket page.
 */
class CartObserver(
    val basket: Basket,
    val itemsSection: CartItemsSection,
    val donationSection: Any?,
    val previousValue: Any?
) : (Cart?) -> Unit {

    override fun invoke(cart: Cart?) {
        if (cart == null) {
            basket.summaryState.setItems(emptyList())
            basket.proxy.setButtonEnabled(false)
            return
        }
        // The donation offer, when the basket read one, follows the cart's lines.
        val rows = itemsSection.rows(basket, cart) + listOfNotNull(donationSection)
        basket.summaryState.setItems(rows.map { it as CoroutineLauncher<*> })
        basket.proxy.setButtonEnabled(cart.items.isNotEmpty())
        basket.launch { Basket.SendCartAnalyticsCoroutine(basket, cart).run() }
    }
}
