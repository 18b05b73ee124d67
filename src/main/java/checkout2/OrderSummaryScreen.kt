/*
 * Builds the order summary banner through the UI factory and exposes it as this launcher's proxy.
 * The tap controller is set up in its field initializer before init runs, because init hands the
 * controller's content to the factory. release shuts down the controller before the base launcher.
 */
package checkout2

import app.common.ClickListener
import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.lookbook.ViewModelAction
import app.pager.CoroutineLauncher
import app.serialization.CallbackTask

class OrderSummaryScreen(
    isFreeDelivery: Boolean,
    orderId: String?,
    userEmail: String?,
    onTapEmail: ClickListener,
    onTapProductReturnPolicy: ActionLambda,
    onTapWhatsApp: () -> Unit,
    onTapToOrder: CallbackTask
) : CoroutineLauncher<TunnelNavigator>() {
    val presenter: OrderTapController = OrderTapController(onTapToOrder)
    val content: TunnelNavigator

    override val proxy: TunnelNavigator
        get() = content

    init {
        // A null order id or email becomes an empty string. Its flag is false when the value is
        // null, empty or only whitespace.
        val id: String = orderId ?: ""
        val hasId = !orderId.isNullOrBlank()
        val mail: String = userEmail ?: ""
        val hasMail = !userEmail.isNullOrBlank()
        content = ServiceLocator.uiFactory.createEventBanner(
            this.presenter.content,
            id,
            hasId,
            onTapEmail,
            onTapProductReturnPolicy,
            onTapWhatsApp,
            isFreeDelivery,
            mail,
            hasMail
        )
    }

    public override fun release() {
        this.presenter.release()
        super.release()
    }
}
