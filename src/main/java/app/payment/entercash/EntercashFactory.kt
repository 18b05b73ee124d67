/*
 * Supplies the Entercash-specific parts of an issuer-list component factory by overriding the
 * members of the generic base class. The base class receives the component class, preference store
 * and update handler at construction. The overrides give the issuer ids, find the Entercash
 * configuration, and build the payment method, the payment state and the component. None of them
 * keeps state; each one only looks something up or builds a new object.
 */
package app.payment.entercash

import app.action.ActionHandlingComponent
import app.checkoutcore.CheckoutConfig
import app.checkoutcore.PaymentComponentState
import app.entercash.EntercashComponent
import app.entercash.EntercashComponentState
import app.entercash.EntercashConfiguration
import app.flow.ComponentEventHandler
import app.issuerlist.IssuerListComponent
import app.issuerlist.IssuerListConfiguration
import app.issuerlistdelegate.IssuerListDelegate
import app.issuerlistfactory.IssuerListComponentFactory
import app.preferences.PreferenceStore
import app.settings.GenericActionDelegate
import app.update.UpdateHandler
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.EntercashPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.IssuerListPaymentMethod

class EntercashFactory(
    httpClientSetup: PreferenceStore,
    updateHandler: UpdateHandler
) : IssuerListComponentFactory<IssuerListPaymentMethod>(EntercashComponent::class.java, httpClientSetup, updateHandler) {

    override val issuerIds: List<String>
        get() = EntercashComponent.ISSUER_IDS

    /**
     * Looks up the entry stored under the "entercash" key and returns it as the base
     * IssuerListConfiguration type.
     */
    override fun findConfiguration(
        checkoutConfiguration: CheckoutConfig
    ): IssuerListConfiguration = checkoutConfiguration.getConfiguration<EntercashConfiguration>("entercash")

    /**
     * Returns a new, empty Entercash payment method object on every call.
     */
    override fun createPaymentMethod(): IssuerListPaymentMethod = EntercashPaymentMethod()

    override fun createPaymentDetails(
        data: PaymentComponentData<IssuerListPaymentMethod>,
        storePaymentMethod: Boolean,
        showStorePaymentField: Boolean
    ): PaymentComponentState {
        // Wraps the submitted data together with both store-payment flags, which are passed
        // through unchanged.
        return EntercashComponentState(data, storePaymentMethod, showStorePaymentField)
    }

    override fun createActionComponent(
        delegate: IssuerListDelegate,
        genericActionDelegate: GenericActionDelegate,
        actionHandlingComponent: ActionHandlingComponent,
        componentEventHandler: ComponentEventHandler
    ): IssuerListComponent {
        // Hands all four collaborators, unchanged, to a new Entercash component.
        return EntercashComponent(delegate, genericActionDelegate, actionHandlingComponent, componentEventHandler)
    }
}
