/*
 * Subscribes a callback to up to three flows through one ObserverContainer. Each state, failure
 * and submit emission is wrapped in its matching CallbackEvent before it reaches the callback.
 */
package app.flow

import androidx.lifecycle.LifecycleOwner
import app.component.FailureDetails
import app.component.PaymentState
import app.error.CheckoutFailure
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowObserver @JvmOverloads constructor() {
    @JvmField
    val observerContainer = ObserverContainer()

    fun <T : PaymentState<out PaymentMethodDetails>> observe(
        stateFlow: Flow<T>,
        flow: Flow<CheckoutFailure>?,
        submitFlow: Flow<T>,
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
        callback: (CallbackEvent<T>) -> Unit,
    ) {
        // Clearing first means each observe call starts from an emptied container.
        observerContainer.clear()

        observerContainer.observe(stateFlow, lifecycleOwner, coroutineScope) { state ->
            callback(CallbackEvent.StateChanged(state))
        }

        // A null failure flow means only the state and submit flows are observed.
        if (flow != null) {
            observerContainer.observe(flow, lifecycleOwner, coroutineScope) { failure ->
                callback(CallbackEvent.FlowChanged(FailureDetails(failure)))
            }
        }

        observerContainer.observe(submitFlow, lifecycleOwner, coroutineScope) { state ->
            callback(CallbackEvent.SubmitChanged(state))
        }
    }

    /**
     * Empties the same container that observe fills.
     */
    fun clear() {
        observerContainer.clear()
    }
}
