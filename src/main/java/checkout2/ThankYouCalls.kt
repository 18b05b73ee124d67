package checkout2

import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import kotlinx.coroutines.launch

// The names the thank-you page (OrderConfirmationPresenter, CheckoutContext) reads, picked by their place on the
// page: the customer-service block (CustomerServiceItem) shows the site's mail address on its mail button and the
// site's phone on its WhatsApp button, and its return-policy button opens the site's return page.

/** The mail button's label: the site's customer-service address (the presenter's sendEmail mails it too). */
internal val SiteMisc.shopId: String? get() = email

/** The WhatsApp button's label and number: the site's customer-service phone. */
internal val SiteMisc.locale: String? get() = phone

/** The return-policy page of the site. */
internal val SiteUrls.countryCode: String? get() = returns

/** The customer-service block's return-policy tap: the site's return page in the browser. */
fun OrderConfirmationPresenter.onTapMessage() {
    scope.countryCode?.let { proxy.openLink(it) }
}

/** The customer-service block's WhatsApp tap: a WhatsApp chat with the site's customer service. */
fun OrderConfirmationPresenter.submitDate() {
    scope.locale?.let { proxy.openWhatsApp(it, null) }
}

/** The donation block's donate tap with the chosen amount: the donation for this order is sent (doDonation). */
fun OrderConfirmationPresenter.dispatcher(amount: Int) {
    launch { doDonation(confirmation.merchantReference ?: "", confirmation.givingToken ?: "", confirmation.pspReference ?: "", amount) }
}

/**
 * The customer-service block with the presenter's own return-policy tap (a plain function, run as ActionLambda's
 * function kind 11).
 */
internal fun OrderSummaryScreen(
    isFreeDelivery: Boolean,
    orderId: String?,
    userEmail: String?,
    onTapEmail: () -> Unit,
    onTapProductReturnPolicy: () -> Unit,
    onTapWhatsApp: () -> Unit,
    onTapToOrder: app.serialization.CallbackTask
): OrderSummaryScreen = OrderSummaryScreen(
    isFreeDelivery, orderId, userEmail, onTapEmail, app.lookbook.ActionLambda(11, onTapProductReturnPolicy),
    onTapWhatsApp, onTapToOrder
)

/** The donation block after the donation went through: its thanks replace the offer (hides the donate progress). */
fun app.checkout.ui.ActionComponentListener.hideProgress() = updateShowThanks()

/** Where the thank-you page tells its messages (the donation's thanks): a toast over the app, as the web pages do. */
internal val OrderConfirmationPresenter.router: ThankYouMessages get() = ThankYouMessages

object ThankYouMessages {
    fun showMessage(message: app.pager.WebViewController.Message) =
        android.widget.Toast.makeText(app.factory.ServiceLocator.strings.context, message.content, android.widget.Toast.LENGTH_LONG).show()
}
