/*
 * Routes each value from an observed flow to the matching component's event handler by kind. The
 * value is cast to CallbackEvent and handed on together with the stored callback.
 */
package app.checkout2

import androidx.lifecycle.U_2
import app.component.EventCallback
import app.flow.CallbackEvent
import app.form.FormComponent
import app.googlepay.GooglePayPaymentComponent
import app.handling.HandlingComponent
import app.sessionflow.SessionFlowComponent
import app.sessions.SessionEventCallback

class ObserverLambda(
    @JvmField val component: U_2,
    @JvmField val callback: EventCallback,
    @JvmField val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Only kinds 0, 1 and 2 are matched explicitly. Any other int, such as 3 or 7, is treated
        // as a HandlingComponent.
        when (kind) {
            0 ->
                (component as GooglePayPaymentComponent).eventHandler.onCallbackEvent(
                    value as CallbackEvent<*>,
                    callback,
                )
            1 ->
                (component as FormComponent).eventHandler.onCallbackEvent(
                    value as CallbackEvent<*>,
                    callback,
                )
            // Kind 2 also casts callback to SessionEventCallback, so a plain EventCallback paired
            // with kind 2 throws ClassCastException.
            2 ->
                (component as SessionFlowComponent).eventHandler.onCallbackEvent(
                    value as CallbackEvent<*>,
                    callback as SessionEventCallback,
                )
            else ->
                (component as HandlingComponent).eventHandler.onCallbackEvent(
                    value as CallbackEvent<*>,
                    callback,
                )
        }
    }
}
