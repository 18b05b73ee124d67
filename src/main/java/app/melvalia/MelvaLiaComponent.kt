/*
 * Hands a meal-voucher delegate, buttons spec, action handling component and event handler
 * straight to BasePaymentComponent, which drives payment with MelvaLiaComponentState; the
 * companion adds shared defaults.
 */
package app.melvalia

import action.ActionHandlingComponent
import app.flow.InputSpec
import app.settings.ButtonsSpec
import com.adyen.checkout.components.core.paymentmethod.PayEasyPaymentMethod
import component.BasePaymentComponent
import delegate.MealVoucherDelegate
import provider.PayEasyComponentProvider
import utils.ProductListUtils

/**
 * Component that supports [PayEasyPaymentMethod] payment methods.
 */
class MelvaLiaComponent(
    delegate: MealVoucherDelegate<PayEasyPaymentMethod, MelvaLiaComponentState>,
    genericActionDelegate: ButtonsSpec,
    actionHandlingComponent: ActionHandlingComponent,
    componentEventHandler: InputSpec<MelvaLiaComponentState>,
) : BasePaymentComponent<PayEasyPaymentMethod, MelvaLiaComponentState>(
    delegate,
    genericActionDelegate,
    actionHandlingComponent,
    componentEventHandler,
) {

    companion object {
        @JvmField
        val DEFAULT_CONFIGURATION = PayEasyComponentProvider(null, null)

        @JvmField
        val PAYMENT_METHOD_TYPES: List<String> = ProductListUtils.listOf("econtext_atm")
    }
}
