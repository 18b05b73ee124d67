package address.ui

import androidx.appcompat.app.AlertDialog

/**
 * Shows an error dialog with the given message, or a default error text when the message is null.
 */
class AlertDialogCoroutine(
    val view: AddressLookupView,
) {
    suspend operator fun invoke(message: String?) {
        // The fallback text comes from localizedContext, while the dialog itself is built on
        // view.context.
        val text = message ?: view.localizedContext.getString(R.string.unknown_error_message)
        AlertDialog.Builder(view.context)
            .setTitle(R.string.address_lookup_error_dialog_title)
            .setMessage(text)
            .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
