package alerts

import app.factory.ServiceLocator
import app.screens.CheckoutViewModel
import app.ui.AlertVC

/** Confirmations shown in a form's alert. */
object Alerts {

    /** Shows [message] in the form's alert; its button closes the alert, then runs [onDismiss]. */
    fun show(screen: CheckoutViewModel, message: String, onDismiss: () -> Unit) {
        val alert = screen.errorBanner
        alert.setState(
            AlertVC.Shown(null, message, false, false, AlertVC.Button(ServiceLocator.strings.confirmLabel()) {
                alert.setState(null)
                onDismiss()
            }, null),
        )
    }
}
