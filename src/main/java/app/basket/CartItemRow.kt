/*
 * Builds the basket row for a single product cart item and hands back the row view that the shared
 * item factory creates. All inputs are read once, in the constructor, to build that view:
 * rich-text blocks derived from the cart item, its name, the edit callback, a price label and the
 * image URL. The same row object serves as both the content view and the proxy, and swipes are
 * answered with the callback passed in.
 */
package app.basket

import app.cart.request.CartRequest
import app.components.RefreshListener
import app.deeplink.formatCurrency
import app.factory.ServiceLocator
import app.feed.ActionDispatcher
import app.richtext.buildSpannedString
import app.screens.WebCallbackAction
import app.serialization.SwitchedFunction0
import com.misavo.models.cart.ProductCartItem
import delivery.stepper.DispatchFunction
import screens.shop.BaseStatefulPresenter

class CartItemRow(
    cartItem: ProductCartItem,
    isoCurrency: String,
    country: String,
    onEditTap: WebCallbackAction,
    private val onSwipe: SwitchedFunction0,
) : BaseStatefulPresenter(14) {

    /**
     * Built eagerly and only once, so changes made to the cart item later are not reflected;
     * CartRequest also receives this row instance itself.
     */
    private val content: RowContent = with(ServiceLocator) {
        itemFactory.createOrderTimeline(
            buildSpannedString(CartRequest(cartItem, this@CartItemRow, country, 2)),
            buildSpannedString(ActionDispatcher(17, cartItem)),
            cartItem.name,
            buildSpannedString(DispatchFunction(23, cartItem)),
            onEditTap,
            when (val price = cartItem.price) {
                // A price of exactly zero shows a text label rather than an amount: the gift label
                // when isGift is true, otherwise the free label. Any other price, such as 12.5, is
                // formatted as currency using isoCurrency.
                0.0 -> if (cartItem.isGift) strings.giftLabel() else strings.freeLabel()
                else -> price.formatCurrency(isoCurrency)
            },
            buildSpannedString(RefreshListener(19, cartItem)),
            cartItem.urlImage,
        )
    }

    override val contentView get() = content

    override val proxy: RowContent
        get() = content
    /**
     * Returns the stored callback itself without invoking it; the caller decides when it runs.
     */
    override fun onSwipe(): () -> Unit = onSwipe
}
