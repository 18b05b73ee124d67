/*
 * Builds a GooglePayPaymentComponent for a SavedStateHandle. It first derives the Google Pay
 * parameters from the checkout settings, the device locale and the session configuration. Those
 * parameters feed an analytics tracker, a payment processor and an action processor, and all three
 * are then wired into the component.
 */
package app.checkout2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.action.ActionConfig
import app.action.ActionProcessor
import app.action.support.ActionSupport
import app.analytics.AnalyticsTrackerFactory
import app.analytics.TrackingSource
import app.component.CheckoutSettings
import app.flow.CallbackEventHandler
import app.flow.FlowObserver
import app.flow.SubmitHandler
import app.googlepay.GooglePayPaymentComponent
import app.googlepay.config.GooglePayParamsBuilder
import app.googlepay.processing.GooglePayProcessor
import app.locale.DeviceLocale
import app.params.CommonParamsMapper
import app.params.ParamsHolder
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod

class ViewModelFactoryLambda(
    @JvmField val checkoutConfiguration: CheckoutSettings,
    @JvmField val dependencies: GooglePayComponentBuilder,
    @JvmField val application: Application,
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val orderRequest: OrderRequest,
) : Function1<SavedStateHandle, GooglePayPaymentComponent> {
    override fun invoke(savedStateHandle: SavedStateHandle): GooglePayPaymentComponent {
        val emb = GooglePayParamsBuilder(CommonParamsMapper())
        val config = emb.build(checkoutConfiguration, DeviceLocale.get(application), dependencies.sessionConfig, paymentMethod)
        // An existing tracker on the builder is reused. Otherwise a new one is created, keyed by
        // the payment method type, with a null type becoming "".
        val txVarProvider = dependencies.analyticsTracker
            ?: AnalyticsTrackerFactory.create(config, application, TrackingSource.ByType(paymentMethod.type ?: ""))
        val googlePayFlowObserver = GooglePayProcessor(FlowObserver(), paymentMethod, orderRequest, config, txVarProvider)
        // Unlike the call above, this mapping receives null in place of the payment method, so the
        // action processor gets the common parameters only.
        val mappedParams = CommonParamsMapper.map(checkoutConfiguration, DeviceLocale.get(application), dependencies.sessionConfig, null)
        val actionProcessor = ActionProcessor(
            SubmitHandler(),
            savedStateHandle,
            checkoutConfiguration,
            ParamsHolder(mappedParams.params),
            ActionConfig(txVarProvider, dependencies.sessionConfig),
            application,
        )
        // The same processor and action processor instances are passed both directly and inside
        // ActionSupport, so the component and the support object share their state.
        return GooglePayPaymentComponent(
            googlePayFlowObserver,
            actionProcessor,
            ActionSupport(actionProcessor, googlePayFlowObserver),
            CallbackEventHandler(),
        )
    }
}
