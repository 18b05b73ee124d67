package basket

import app.basket.OrderOption
import app.checkout.CheckoutService
import app.factory.ServiceLocator
import app.pager.WebViewController
import ui.SectionHeader

/** The row of a basket's e-card line (its message's edit, its removal by a swipe). */
typealias BasketWishListItemView = app.basket.CartItemRow

/** The header of one part of the basket (normal, gift or last-minute delivery), over its [total] units. */
class ItemsHeader(val type: OrderOption, val total: Int) : SectionHeader() {

    override val proxy: WebViewController = ServiceLocator.uiFactory.createTitleRowItem(
        CheckoutService(ServiceLocator.strings.context).sectionTitle(type, ServiceLocator.strings.formatTotal(total, total))
    )
}

/**
 * The prompt after a line's removal when its article is not in the wish list: add it to the wish list, keep it in
 * the basket (the removal undone), or close (app.basket.RevertDeleteViewModel).
 */
typealias WishlistPrompt = app.basket.RevertDeleteViewModel
