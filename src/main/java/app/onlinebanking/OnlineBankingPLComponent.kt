/*
 * Payment component for the "onlineBanking_PL" method type; it passes its delegate, action and
 * event handlers unchanged to PaymentComponentBase.
 */
package app.onlinebanking

import app.actions.ActionHandler
import app.collections.ProductListUtils
import app.components.PaymentComponentBase
import app.delegates.PaymentDelegate
import app.flow.InputSpec
import app.providers.OnlineBankingPLProvider
import app.settings.ButtonsSpec
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingPLPaymentMethod

class OnlineBankingPLComponent(
    delegate: PaymentDelegate<OnlineBankingPLPaymentMethod, OnlineBankingPLComponentState>,
    genericActionDelegate: ButtonsSpec,
    actionHandlingComponent: ActionHandler,
    componentEventHandler: InputSpec<OnlineBankingPLComponentState>
) : PaymentComponentBase<OnlineBankingPLPaymentMethod, OnlineBankingPLComponentState>(
    delegate,
    genericActionDelegate,
    actionHandlingComponent,
    componentEventHandler
) {
    companion object {
        /**
         * The list of payment-method type strings this component accepts.
         */
        @JvmField
        val SUPPORTED_TYPES: List<String> = ProductListUtils.listOf("onlineBanking_PL")

        /**
         * Both constructor arguments are null here.
         */
        @JvmField
        val DEFAULT_CONFIG = OnlineBankingPLProvider(null, null)
    }
}
