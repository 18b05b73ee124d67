package app.dialogs

import app.factory.ServiceLocator
import app.ui.AlertPresenter
import app.ui.AlertVC

/** The confirmations the pages ask before they act (the address book's delete: WebCallbackAction 1). */
object ConfirmDialogs {
    /**
     * Shows [text] in an alert of [alerts] whose button (the app's confirm label) runs [onConfirm]; the shopper who
     * does not confirm dismisses the alert and nothing is done.
     */
    @JvmStatic
    fun confirm(alerts: AlertPresenter, text: String, onConfirm: () -> Unit) {
        AlertPresenter.showAlert(
            alerts,
            message = text,
            cancelable = true,
            mainButton = AlertVC.Button(ServiceLocator.strings.confirmText, onConfirm),
        )
    }
}
