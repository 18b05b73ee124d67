package checkout2

import app.components.ActionBarContract
import app.factory.UiFactory
import app.forms.choice.FieldValidator
import app.lookbook.ActionLambda
import app.pager.DefaultScreenState
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.state2.CartState
import app.ui.AlertVC
import com.misavo.states.getRootState

/**
 * The summary step's view as StepSummary makes it: the payment methods screen (UiFactory.createPaymentMethodsScreen,
 * whose view takes a StepSummary), with the same arguments in the same order; the tap on the promo codes runs
 * [onTapToPromoCodes].
 */
internal fun UiFactory.createFittingRoomView(
    visibilityListener: StepSummary,
    actionBar: ActionBarContract,
    alert: AlertVC,
    commandButton: FieldValidator,
    list: TransitionHost,
    loader: VisibilityView,
    summary: BoxSummarySection,
    onTapToPromoCodes: (Any?, Any?) -> Unit
): PaymentMethodsScreen = createPaymentMethodsScreen(
    visibilityListener, actionBar, alert, commandButton, list, loader, summary,
    ActionLambda(11, { onTapToPromoCodes(null, null) })
)

/** The box of the delivery summary, as the summary step's view shows it. */
internal val DeliverySummary.state: BoxSummarySection get() = proxy as BoxSummarySection

/**
 * The summary's tap on the promo codes: the promo codes screen opens over the summary, for this cart and the
 * connected configuration (without one, nothing opens).
 */
internal fun CartState.sendCheckoutExtra(context: Any?, bundle: Any?) {
    val connConfState = getRootState().connectedConfState ?: return
    DefaultScreenState.instance.push(PromoCodesViewModel(this, connConfState), null)
}
