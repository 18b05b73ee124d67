/*
 * Handles cancellation of the ready-to-pay task by logging an error, when the logger allows that
 * level. It then reports the payment method as unavailable to the listener, if that listener is
 * still referenced.
 */
package app.checkout2

import app.component.AvailabilityListener
import app.log.CheckoutLogger
import app.log.LogLevel
import app.tasks.CancelListener
import com.adyen.checkout.components.core.PaymentMethod
import java.lang.ref.WeakReference

class ReadyToPayCancelListener(
    @JvmField val owner: GooglePayComponentBuilder,
    @JvmField val callbackReference: WeakReference<*>,
    @JvmField val paymentMethod: PaymentMethod,
) : CancelListener {
    override fun onCanceled() {
        val level = LogLevel.ERROR
        if (CheckoutLogger.instance.shouldLog(level)) {
            val className = owner.javaClass.name
            // For example, "app.checkout2.GooglePayComponentBuilder$X" becomes
            // "app.checkout2.GooglePayComponentBuilder", then "GooglePayComponentBuilder", which
            // gives the tag "CO.GooglePayComponentBuilder".
            val outerClassName = className.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleClassName.length != 0) simpleClassName.removeSuffix("Kt") else className
            CheckoutLogger.instance.log(level, tag, "GooglePay readyToPay task is cancelled.", null)
        }
        // If the weak reference has already been cleared, no listener is told about the
        // cancellation.
        callbackReference.get()?.let { callback ->
            (callback as AvailabilityListener).onAvailabilityChecked(false, paymentMethod)
        }
    }
}
