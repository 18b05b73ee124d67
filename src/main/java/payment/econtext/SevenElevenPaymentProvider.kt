/*
 * Plugs the SevenEleven payment method into a generic payment provider base, using Adyen checkout
 * component types. The base receives SevenElevenComponent's class along with the preference store
 * and component factory. This class fills in the type-specific steps: building the component as
 * the action handler, wrapping payment data into a component state, and creating the payment
 * method object. It also finds its configuration in the checkout configuration and lists the
 * supported countries.
 */
package payment.econtext

import actionhandler.ActionHandler
import actionhandling.ActionHandlingComponent
import app.flow.InteractionHelper
import app.settings.GenericActionDelegate
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.EContextPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.SevenElevenPaymentMethod
import componentdelegate.ComponentDelegate
import componentfactory.ComponentFactory
import paymentcore.CheckoutConfiguration
import provider.BasePaymentProvider
import seveneleven.SevenElevenComponent
import seveneleven.SevenElevenComponentState
import seveneleven.SevenElevenConfiguration
import storage.PreferenceStore

class SevenElevenPaymentProvider(
    preferenceStore: PreferenceStore?,
    componentFactory: ComponentFactory?
) : BasePaymentProvider<SevenElevenComponent, SevenElevenConfiguration, SevenElevenComponentState, EContextPaymentMethod>(
    SevenElevenComponent::class.java,
    preferenceStore,
    componentFactory
) {
    override fun createActionHandler(
        delegate: ComponentDelegate,
        genericActionDelegate: GenericActionDelegate,
        actionHandlingComponent: ActionHandlingComponent,
        componentEventHandler: InteractionHelper
    ): ActionHandler {
        // SevenElevenComponent itself is returned as the ActionHandler, built from the four
        // collaborators in the order they were received.
        return SevenElevenComponent(
            delegate,
            genericActionDelegate,
            actionHandlingComponent,
            componentEventHandler
        )
    }

    override fun createComponentState(
        data: PaymentComponentData<EContextPaymentMethod>,
        isStoredPayment: Boolean,
        isValid: Boolean
    ): SevenElevenComponentState {
        // The stored and valid flags are passed through unchanged; validity is decided by the
        // caller.
        return SevenElevenComponentState(data, isStoredPayment, isValid)
    }

    override fun createPaymentMethod(): EContextPaymentMethod {
        // Each call returns a new SevenElevenPaymentMethod, typed as EContextPaymentMethod.
        return SevenElevenPaymentMethod()
    }

    override fun getConfiguration(checkoutConfiguration: CheckoutConfiguration): SevenElevenConfiguration? {
        // The entry is looked up under a fixed key. A null result gives null, while a non-null
        // value of another type throws ClassCastException.
        return checkoutConfiguration.get("econtext_seven_eleven") as SevenElevenConfiguration?
    }

    override fun getSupportedCountries(): List<String> {
        // The supported countries come straight from the component's shared list.
        return SevenElevenComponent.supportedCountries
    }
}
