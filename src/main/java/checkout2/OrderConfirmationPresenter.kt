package checkout2

import app.checkout.PaymentConfirmation
import app.checkout.ui.GivingItem
import app.factory.Factories
import app.pager.LoadingController
import app.state2.ConnectedConfState2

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
        showGift = confirmation.givingToken != null,
        onTapDonate = this::dispatcher,
        onTapPickStore = this::pickStore,
    )

    /**
     * pickStore handles both the store tap and the cagnotte tap.
     */
    override val formController = OrderSummaryScreen(
        canShowHeading = confirmation.givingToken == null,
        shopId = scope.shopId,
        locale = scope.locale,
        onTapConfirm = this::confirmOrder,
        onTapMessage = this::onTapMessage,
        onTapSubmitDate = this::submitDate,
        onTapCagnotte = this::pickStore,
    )

    /**
     * openChat is wired twice: as onTapChat and again through setListener.
     */
    override val proxy = Factories.uiFactory.createMiniCart(
        activity = this,
        summaryView = formController.content,
        paymentView = paymentsController.content,
        errorPanelView = pendingResults.visibilityView,
        onTapChat = this::openChat,
    ).also {
        it.setListener(this::openChat)
    }
}
