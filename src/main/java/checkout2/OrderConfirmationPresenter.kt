package checkout2

import app.checkout.PaymentConfirmation
import app.checkout.ui.GivingItem
import app.factory.Factories
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import app.serialization.CallbackTask
import app.serialization.SerializerFactory

class OrderConfirmationPresenter(
    val connectedConfState: ConnectedConfState2,
    val confirmation: PaymentConfirmation.Confirmation,
)
    :OrderConfirmationPresenterBase(connectedConfState)
{
    override val pendingResults = LoadingController()
    /**
     * showGift and canShowHeading are opposites: a giving token shows the gift block and hides the
     * heading.
     */
    override val paymentsController = GivingItem(
        confirmation.givingToken != null,
        this::dispatcher,
        CallbackTask(24, this),
    )

    /**
     * CallbackTask(24) handles both "to my order" taps (the donation block's and this one's).
     */
    override val formController = OrderSummaryScreen(
        confirmation.givingToken == null,
        scope.shopId,
        scope.locale,
        this::sendEmail,
        this::onTapMessage,
        this::submitDate,
        CallbackTask(24, this),
    )

    /**
     * The thank-you page: the customer-service block, the donation block, the loader; its close button runs
     * SerializerFactory(24) (the confirmation closes).
     */
    override val proxy = Factories.uiFactory.createMiniCart(
        activity = this,
        summaryView = formController.content,
        paymentView = paymentsController.content,
        errorPanelView = pendingResults.visibilityView,
        onTapChat = SerializerFactory(24, this),
    )

    /** The customer-service block's mail button: a mail to the site's address, in the mail app. */
    private fun sendEmail() {
        scope.connectedConfState.confState.country.misc.email?.let { proxy.openEmail(it, null, null) }
    }
}
