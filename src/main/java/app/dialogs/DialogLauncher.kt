package app.dialogs

import app.ui.AlertPresenter

/** The confirmations the pages start from Java (the personal information page's account delete, CallbackTask 7). */
object DialogLauncher {
    /** Shows [text] in an alert of [alerts]; its confirm button runs [onConfirm] (ConfirmDialogs' alert). */
    @JvmStatic
    fun show(alerts: AlertPresenter, text: String, onConfirm: () -> Any?) = ConfirmDialogs.confirm(alerts, text) { onConfirm() }
}
