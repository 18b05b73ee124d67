/*
 * Builds the PaymentComponentViewModel for a payment method. First it rejects any type not listed
 * in PaymentComponentViewModel.names. Then it hands getViewModel a factory lambda that derives the
 * component params, picks an analytics manager and creates the payment delegate and the action
 * delegate, both sharing that manager, before assembling the view model. Once the view model is
 * returned, both delegates are observed under the given lifecycle, so payment events and action
 * errors reach componentCallback through one adapter.
 */
package app.checkout.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkout.action.StoreFactoryImpl
import app.checkout.action.StoreSettings
import app.checkout.actionhandling.ActionHandlingComponent
import app.checkout.analytics.AnalyticsManager
import app.checkout.analytics.AnalyticsSource
import app.checkout.analytics.PaymentComponentFactoryCompanion
import app.checkout.analytics.PermissionHandler
import app.checkout.base.ComponentEventHandler
import app.checkout.base.ErrorObserverAdapter
import app.checkout.base.InteractionHelper
import app.checkout.base.ObserverRepository
import app.checkout.callback.ComponentCallbackAdapter
import app.checkout.component.PaymentComponentConfiguration
import app.checkout.component.PaymentComponentState
import app.checkout.component.PaymentComponentViewModel
import app.checkout.core.CheckoutConfiguration
import app.checkout.core.ComponentCallback
import app.checkout.delegate.PaymentDelegate
import app.checkout.exception.UnsupportedPaymentException
import app.checkout.lifecycle.viewModelFactory
import app.checkout.locale.LocaleProvider
import app.checkout.params.ButtonComponentParams
import app.checkout.params.CommonComponentParamsMapper
import app.checkout.params.GenericComponentParams
import app.checkout.params.StoreFactory
import app.checkout.provider.ComponentFactory
import app.checkout.submit.StateHandleWrapper
import app.checkout.viewmodelstore.getViewModel
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod

class PaymentComponentFactory(
    storeFactory: StoreFactory? = null,
    permissionHandler: PermissionHandler? = null,
) : ComponentFactory<PaymentComponentViewModel, PaymentComponentConfiguration, PaymentComponentState, ComponentCallback<PaymentComponentState>> {

    /**
     * When non-null, the submit button is forced visible, and this value is also passed to both
     * param mappings and to StoreSettings.
     */
    val storeFactory: StoreFactory? = storeFactory

    /**
     * When non-null, every component built uses this manager instead of one created per payment
     * method.
     */
    val permissionHandler: AnalyticsManager? = permissionHandler

    val localeProvider: LocaleProvider = LocaleProvider()

    override fun get(
        savedStateRegistryOwner: Fragment,
        viewModelStoreOwner: Fragment,
        lifecycleOwner: LifecycleOwner,
        paymentMethod: PaymentMethod,
        checkoutConfiguration: CheckoutConfiguration,
        application: Application,
        componentCallback: ComponentCallback<PaymentComponentState>,
        order: OrderRequest?,
        key: String?,
    ): PaymentComponentViewModel {
        // A null type is never in the list, so it also throws, with a message ending in "null".
        if (!PaymentComponentViewModel.names.contains(paymentMethod.type)) {
            throw UnsupportedPaymentException("Unsupported payment method ${paymentMethod.type}", 0)
        }
        val component = getViewModel(
            viewModelStoreOwner,
            viewModelFactory(savedStateRegistryOwner) { savedStateHandle: SavedStateHandle ->
                val deviceLocale = localeProvider.getLocale(application)
                // Takes the first configuration found for any supported name, in list order, or
                // null when none is configured.
                val paymentComponentConfig = PaymentComponentViewModel.names.firstNotNullOfOrNull {
                    checkoutConfiguration.getConfiguration(it) as PaymentComponentConfiguration?
                }
                val commonComponentParams = CommonComponentParamsMapper()
                    .mapToParams(checkoutConfiguration, deviceLocale, storeFactory, null)
                    .commonComponentParams
                // with override params the submit button is always visible
                val isSubmitButtonVisible = if (storeFactory == null) {
                    // For example, with no storeFactory and a configuration set to false the
                    // button is hidden, and with no configuration it shows.
                    paymentComponentConfig?.isSubmitButtonVisible ?: true
                } else {
                    true
                }
                val componentParams = ButtonComponentParams(commonComponentParams, isSubmitButtonVisible)
                // A created manager is tagged with the payment method type as its source, and a
                // null type becomes an empty string.
                val analyticsManager = permissionHandler ?: PaymentComponentFactoryCompanion.create(
                    componentParams,
                    application,
                    AnalyticsSource.PaymentMethodSource(paymentMethod.type.orEmpty()),
                )
                // Component state lives in the SavedStateHandle-backed wrapper, and each delegate
                // gets its own new ObserverRepository.
                val delegate = PaymentDelegate(
                    StateHandleWrapper<PaymentComponentState>(savedStateHandle),
                    ObserverRepository(),
                    analyticsManager,
                    componentParams,
                    order,
                    paymentMethod,
                )

                // The locale is read again through the same provider to build separate params for
                // the action side.
                val actionLocale = localeProvider.getLocale(application)
                val actionComponentParams = GenericComponentParams(
                    CommonComponentParamsMapper()
                        .mapToParams(checkoutConfiguration, actionLocale, storeFactory, null)
                        .commonComponentParams,
                )
                // Gets the same analyticsManager and storeFactory through StoreSettings, so
                // payment and action handling report to one manager.
                val genericActionDelegate = StoreFactoryImpl(
                    InteractionHelper(),
                    savedStateHandle,
                    checkoutConfiguration,
                    actionComponentParams,
                    StoreSettings(analyticsManager, storeFactory),
                    application,
                )

                // ActionHandlingComponent receives both delegates, linking action handling to the
                // payment delegate.
                PaymentComponentViewModel(
                    delegate,
                    genericActionDelegate,
                    ActionHandlingComponent(genericActionDelegate, delegate),
                    ComponentEventHandler<PaymentComponentState>(),
                )
            },
            key,
            PaymentComponentViewModel::class.java,
        )
        val callbackAdapter = ComponentCallbackAdapter(component, componentCallback, 1)
        // Payment delegate events go to componentCallback through the adapter for as long as
        // lifecycleOwner and the view model scope are active.
        component.delegate.observe(
            lifecycleOwner,
            component.viewModelScope,
            callbackAdapter,
        )
        // The action delegate reports only errors, and it wraps the same adapter, so both sources
        // reach a single callback.
        component.genericActionDelegate.observe(
            lifecycleOwner,
            component.viewModelScope,
            ErrorObserverAdapter.create(callbackAdapter),
        )
        return component
    }
}
