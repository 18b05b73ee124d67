package app.checkout

import android.content.Context
import androidx.annotation.StringRes
import com.misavo.android.R

/**
 * The checkout's own texts (values/basket_strings.xml, one resource a member), reached as
 * ServiceLocator.checkoutService by the basket, the checkout steps and the cart's rows.
 */
class CheckoutService(val context: Context) {

    private fun text(@StringRes id: Int): String = context.getString(id)

    /** The label of the summary step's action bar button. */
    val actionLabel: String get() = text(R.string.checkoutHeaderActionLabel)

    /** The label of the button row that opens the code entry (cart.ActionItem). */
    fun actionLabel(): String = text(R.string.checkoutAddCodeLabel)

    /** The hint of the code entry (cart.VerificationCodeItem). */
    fun codeInputHint(): String = text(R.string.checkoutCodeInputHint)

    /** The type line of a promo code row (cart.PromoCodeItem). */
    fun promoCodeType(): String = text(R.string.checkoutPromoCodeType)

    /** The type line of a credit row (cart.CreditItem). */
    fun creditType(): String = text(R.string.checkoutCreditType)

    /** What stands before a credit's expiration date (cart.CreditItem). */
    fun expirationPrefix(): String = text(R.string.checkoutExpirationPrefix)

    /** The label of the button that reloads the packaging step's prices after a failure. */
    fun errorBanner(): String = text(R.string.checkoutErrorBanner)

    /** The summary step's title. */
    val summaryTitle: String get() = text(R.string.checkoutSummaryTitle)

    /** The summary's packaging row when no packaging option is chosen, and its title when some are. */
    val TEXT_SCREEN_RECAP_DELIVERY_OPTIONS_NEUTRAL_PACKAGING_LABEL: String get() = text(R.string.checkoutPackagingNeutralLabel)
    val TEXT_SCREEN_RECAP_PAYMENT_ELEMENT_PACKAGING_SELECTED: String get() = text(R.string.checkoutPackagingSelectedLabel)

    /** The basket's title, over its action bar. */
    fun promoFieldTitle(): String = text(R.string.checkoutBasketTitle)

    /** The label of the basket's order button. */
    fun headerTitle(): String = text(R.string.checkoutOrderLabel)

    /** The snackbar after a line's removal (%1$s: the line's name), and its undo button. */
    fun itemRemovedMessage(): String = text(R.string.checkoutItemRemovedMessage)

    fun undoLabel(): String = text(R.string.checkoutUndoLabel)

    /** The header of a part of the basket: its delivery, then [count] (its units, already worded). */
    fun sectionTitle(type: app.basket.OrderOption): String = when (type) {
        app.basket.OrderOption.NORMAL -> context.getString(R.string.checkoutNormalSection)
        app.basket.OrderOption.GIFT -> context.getString(R.string.checkoutGiftSection)
        app.basket.OrderOption.LAST_MINUTE -> context.getString(R.string.checkoutLastMinuteSection)
    }

    /** The sticker of the basket's gift part header. */
    fun giftWrapSpec(): app.richtext.DrawableSpec = app.richtext.DrawableSpec(R.drawable.ic_basket_gift_wrap)
}
