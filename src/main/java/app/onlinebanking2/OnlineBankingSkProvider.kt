/*
 * Supplies the Slovak online banking variant of the issuer-list payment flow to a generic
 * issuer-list provider. The base class receives the component class, the preference store and the
 * buttons spec. These overrides build the component, its state and an empty payment method, and
 * they supply the configuration lookup, the supported countries and the privacy policy link.
 */
package app.onlinebanking2

import actionhandling.ActionHandlingComponent
import actions.GenericActionDelegate
import buttons.ButtonsSpec
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.IssuerListPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingSKPaymentMethod
import components.CheckoutConfiguration
import components.ComponentState
import configuration.ComponentConfiguration
import events.InteractionHelper
import issuercomponent.IssuerListComponent
import issuerdelegate.IssuerListDelegate
import issuerlist.IssuerListComponentProvider
import onlinebankingsk.OnlineBankingSkComponent
import onlinebankingsk.OnlineBankingSkComponentState
import onlinebankingsk.OnlineBankingSkConfiguration
import uicore.PreferenceStore

class OnlineBankingSkProvider(
    preferenceStore: PreferenceStore?,
    buttonsSpec: ButtonsSpec?
) :
    IssuerListComponentProvider<OnlineBankingSkComponent, OnlineBankingSkConfiguration>(
        OnlineBankingSkComponent::class.java,
        preferenceStore,
        buttonsSpec
    ) {

    override fun createComponent(
        delegate: IssuerListDelegate,
        genericActionDelegate: GenericActionDelegate,
        actionHandlingComponent: ActionHandlingComponent,
        componentEventHandler: InteractionHelper
    ): IssuerListComponent {
        // Wraps the issuer delegate and the shared action and event handlers in the Slovak
        // component, which is returned as the general IssuerListComponent type.
        return OnlineBankingSkComponent(delegate, genericActionDelegate, actionHandlingComponent, componentEventHandler)
    }

    override fun createPaymentComponent(
        data: PaymentComponentData<IssuerListPaymentMethod>,
        showStorePaymentField: Boolean,
        showSubmitButton: Boolean
    ): ComponentState {
        // Both flags pass unchanged into the component state, together with the payment data.
        return OnlineBankingSkComponentState(data, showStorePaymentField, showSubmitButton)
    }

    /**
     * Returns a new, empty payment method object on each call.
     */
    override fun createPaymentMethod(): IssuerListPaymentMethod = OnlineBankingSKPaymentMethod()

    /**
     * The configuration is looked up under the onlineBanking_SK key. A null result stays null,
     * while an entry of another configuration type throws ClassCastException.
     */
    override fun getConfiguration(checkoutConfiguration: CheckoutConfiguration): ComponentConfiguration? =
        checkoutConfiguration.getConfiguration("onlineBanking_SK") as OnlineBankingSkConfiguration?

    override fun getSupportedCountries(): List<String> = OnlineBankingSkComponent.SUPPORTED_COUNTRIES

    /**
     * Returns a fixed link to a privacy policy document that does not depend on any configuration.
     */
    override fun getPrivacyPolicyUrl(): String {
        return "https://static.payu.com/sites/terms/files/payu_privacy_policy_sk.pdf"
    }
}
