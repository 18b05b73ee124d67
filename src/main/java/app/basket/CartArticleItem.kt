/*
 * Builds the display state for one basket line from a ProductCartItem. The init block turns the
 * item's fields into labels, a price string, a quantity control and an optional customization
 * entry. These go to ServiceLocator.sessionService.createPromotionBadge, whose result is kept in
 * state and exposed as proxy. The delivery mode, the last-minute flag and the item's gift, EAN and
 * customization data decide which quantity control and labels appear. The callback supplies the
 * tap, plus, minus and swipe actions, and the customization entry opens the customization screen
 * on the given Basket.
 */
package app.basket

import app.deeplink.CurrencyFormatter
import app.deeplink.formatTemplate
import app.factory.ServiceLocator
import app.gallery.DateFormatter
import app.screens.ActionRunner
import app.ui.ArticleTapHandler
import checkout2.Basket
import checkout2.ItemIncrementAction
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import screens.shop.BaseStatefulPresenter

/**
 * The Int passed to BaseStatefulPresenter is kept exactly as shown. All row content is computed
 * once here, so a changed cart item needs a new instance.
 */
class CartArticleItem(val cartItem: ProductCartItem,
                      deliveryMode: SymbolSpec,
                      isoCurrency: String,
                      lastMinute: Boolean,
                      callback: ArticleCallback,
                      screen: Basket) : BaseStatefulPresenter(12) {

    /**
     * The row state built in init is returned directly.
     */
    override val proxy get() = state
    val state: CartArticleRow

    /**
     * This is set from callback.onSwipe as the last step of init and stays null when the callback
     * has no swipe action.
     */
    private val onSwipe: ActionRunner?

    override fun getId() = cartItem.id

    override fun getOnSwipe(): ActionRunner? = onSwipe

    init {
        val api = ServiceLocator.sessionService

        // The color line appears only when the item has a color, for example the color label
        // followed by " : " and then the value.
        val color = cartItem.color?.let {
            ServiceLocator.accountService.colorLabel() + " : " + it
        }

        val price = cartItem.price
        val isGift = cartItem.isGift
        // Only an exact 0.0 shows a text label instead of an amount: the gift label for gifts,
        // otherwise the unavailable label. Any other value is formatted in isoCurrency.
        val priceString = when (price) {
            0.0 -> if (isGift) ServiceLocator.accountService.giftLabel() else ServiceLocator.accountService.unavailableLabel()
            else -> CurrencyFormatter.formatCurrency(price, isoCurrency)
        }

        val size = when {
            // In GIFT delivery mode, a size equal to "tu" in any letter case is hidden. Otherwise
            // any non-null size gets the size label as a prefix.
            deliveryMode == SymbolSpec.GIFT && cartItem.size?.lowercase() == "tu" -> null
            cartItem.size != null -> ServiceLocator.accountService.sizeLabel() + " : " + cartItem.size
            else -> null
        }

        val customizationService: Customization? = cartItem.customizationService

        val quantity: CartArticleRow.QuantityControl = when {
            // GIFT delivery ignores both quantities and the edit rules below.
            deliveryMode == SymbolSpec.GIFT -> CartArticleRow.QuantityControl.GiftQuantity
            else -> {
                // The last-minute flag decides which stored quantity is shown and edited.
                val quantityValue: Int = when {
                    lastMinute -> cartItem.quantityLastMinute
                    else -> cartItem.quantityNormalDelivery
                }

                when {
                    // Because && binds tighter than ||, this reads (customized and quantity 1) or
                    // no EAN or gift. A customized line with quantity 2 and an EAN stays editable,
                    // while any line without an EAN is fixed.
                    customizationService != null && quantityValue == 1 || cartItem.ean == null || isGift -> {
                        // quantity not editable
                        CartArticleRow.QuantityControl.Fixed(ServiceLocator.accountService.quantityLabel() + " " + quantityValue)
                    }
                    else -> {
                        CartArticleRow.QuantityControl.Editable(callback.onMinus, callback.onPlus, quantityValue.toString())
                    }
                }
            }
        }

        val customizations = cartItem.customizationSelection
        // This entry exists only when both the customization service and a selection are present.
        // A null message shows the no-customization label, and messages ["A","B"] give the label,
        // " : A", a newline and "B".
        val customization: CartArticleRow.Customization? = if (customizationService != null && customizations != null) {
            val message = customizations.message
            val messageString = when (message) {
                null -> ServiceLocator.accountService.noCustomizationLabel()
                else -> {
                    ServiceLocator.accountService.customizationLabel() + " : " + message.joinToString("\n")
                }
            }
            // Passing this during init is allowed here because the edit action reads only
            // item.cartItem, and only when tapped.
            CartArticleRow.Customization(messageString, CustomizationEditAction(screen, this, customizationService, customizations))
        } else {
            null
        }

        // With no preorder end date the date text is "-". Otherwise the date, formatted with
        // isoCurrency, is filled into the preorder label template.
        state = api.createPromotionBadge(
                color = color,
                customization = customization,
                imageUrl = cartItem.urlImage,
                onTapArticle = callback.onTap,
                preOrder = CartArticleRow.PreOrderData(cartItem.preorder,
                        cartItem.preorderDateEnd?.let {
                            ServiceLocator.accountService.preorderLabel().formatTemplate(DateFormatter.formatDate(it, isoCurrency))
                        }
                                ?: "-"),
                price = priceString,
                quantity = quantity,
                saleArticle = cartItem.isFinalSale,
                size = size,
                name = cartItem.name)

        onSwipe = callback.onSwipe
    }

    companion object {
        /** A line's taps as the basket hands them: plus, minus, swipe and tap (ArticleCallback). */
        fun Actions(onPlus: ItemIncrementAction, onMinus: () -> Any?, onSwipe: ActionRunner?, onTap: ArticleTapHandler) =
            ArticleCallback(onPlus, { onMinus() }, onSwipe, onTap)
    }

    data class ArticleCallback(val onPlus: ItemIncrementAction, val onMinus: () -> Unit, val onSwipe: ActionRunner?, val onTap: ArticleTapHandler)
}
