/*
 * Supplies the Czech online-banking parts of an online-banking component factory by overriding the
 * members of the generic base class. The base class receives the component class, preference store
 * and update handler. The overrides add the issuer ids and a fixed privacy-policy document
 * address. They also find the configuration stored under "onlineBanking_CZ" and build the payment
 * method, the payment state and the component. No override keeps state; each returns a constant, a
 * looked-up entry or a newly built object.
 */
package app.payment.onlinebankingcz

import app.action.ActionHandlingComponent
import app.checkoutcore.CheckoutConfig
import app.checkoutcore.PaymentComponentState
import app.flow.ComponentEventHandler
import app.issuerlist.IssuerListConfiguration
import app.onlinebanking.OnlineBankingComponent
import app.onlinebankingcz.OnlineBankingCzComponent
import app.onlinebankingcz.OnlineBankingCzComponentState
import app.onlinebankingcz.OnlineBankingCzConfiguration
import app.onlinebankingdelegate.OnlineBankingDelegate
import app.onlinebankingfactory.OnlineBankingComponentFactory
import app.preferences.PreferenceStore
import app.settings.GenericActionDelegate
import app.update.UpdateHandler
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.IssuerListPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingCZPaymentMethod

class OnlineBankingCzFactory(
    httpClientSetup: PreferenceStore,
    updateHandler: UpdateHandler
) : OnlineBankingComponentFactory<IssuerListPaymentMethod>(OnlineBankingCzComponent::class.java, httpClientSetup, updateHandler) {

    override val issuerIds: List<String>
        get() = OnlineBankingCzComponent.ISSUER_IDS

    /**
     * A constant address for a Czech-language privacy policy PDF, the same on every read.
     */
    override val privacyPolicyUrl: String
        get() = "https://static.payu.com/sites/terms/files/payu_privacy_policy_cs.pdf"

    override fun findConfiguration(
        checkoutConfiguration: CheckoutConfig
    ): IssuerListConfiguration = checkoutConfiguration.getConfiguration<OnlineBankingCzConfiguration>("onlineBanking_CZ")

    /**
     * Builds a fresh Czech online-banking payment method object on every call.
     */
    override fun createPaymentMethod(): IssuerListPaymentMethod = OnlineBankingCZPaymentMethod()

    override fun createPaymentDetails(
        data: PaymentComponentData<IssuerListPaymentMethod>,
        storePaymentMethod: Boolean,
        showStorePaymentField: Boolean
    ): PaymentComponentState {
        // Passes the data and both store-payment flags through unchanged into the Czech component
        // state.
        return OnlineBankingCzComponentState(data, storePaymentMethod, showStorePaymentField)
    }

    override fun createActionComponent(
        delegate: OnlineBankingDelegate,
        genericActionDelegate: GenericActionDelegate,
        actionHandlingComponent: ActionHandlingComponent,
        componentEventHandler: ComponentEventHandler
    ): OnlineBankingComponent {
        // Hands all four collaborators, unchanged, to a new Czech online-banking component.
        return OnlineBankingCzComponent(delegate, genericActionDelegate, actionHandlingComponent, componentEventHandler)
    }
}
