/*
 * Turns one stored payment card into a list row: formats expiry, masked number and logo address,
 * builds the row through the view factory and exposes it as proxy, keyed by the card's id.
 */
package app.account

import app.AppCallbacks
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.ui.ArticleTapHandler
import com.misavo.models.payment.PaymentCard
import java.util.Locale

internal class PaymentCardItem(
    val paymentCard: PaymentCard,
    onDelete: ArticleTapHandler
) : CoroutineLauncher<WebViewController>() {
    val row: ProfileRoute

    init {
        val viewFactory = ServiceLocator.viewFactory
        val stringResources = ServiceLocator.strings
        val mm = stringResources.expirationLabel()
        val month = paymentCard.expirationMonth
        // Months below 10 go through AppCallbacks.appendInt with "0"; others print as is. Example:
        // month 12, year 2027 give the expiry label followed by "12/27".
        val prefixed = if (month < 10) {
            AppCallbacks.appendInt(month, "0")
        } else {
            month.toString()
        }
        val year = paymentCard.expirationYear % 100
        val expiryDate = "$mm$prefixed/$year"
        val label = stringResources.cardLabel()
        val cardType = paymentCard.variant
        val upperCaseType = cardType.uppercase(Locale.ROOT)
        val digits = paymentCard.cardNumber
        // Label, a middle-dot separator, the upper-cased type, four bullets and the stored digits;
        // Locale.ROOT keeps case mapping independent of the device language.
        val cardNumber = "$label${'\u30fb'}$upperCaseType \u2022\u2022\u2022\u2022 $digits"
        val logoUrl =
            "https://checkoutshopper-live.adyen.com/checkoutshopper/images/logos/large/${
                cardType.lowercase(Locale.ROOT)
            }.png"
        row = viewFactory.createBannerCarousel(
            expiryDate,
            cardNumber,
            onDelete,
            paymentCard.holderName,
            logoUrl
        )
    }

    override val proxy: WebViewController get() = row

    override val key: Any get() = paymentCard.cardId
}

/** The card's key in the cards list (PaymentCardItem.key): the stored card's id. */
private val PaymentCard.cardId: String get() = id
