/*
 * Builds a two-button footer from account labels and hands both button actions to sessionService;
 * release frees both buttons before the base release.
 */
package app.returns2

import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.BaseScreen
import app.pager.WebViewController

class ValidationFooter(onValidate: () -> Unit, onDismiss: () -> Unit) : BaseScreen<CartView>() {
    private val confirmButton: StoreConfig
    private val dismissButton: StoreConfig
    private val footer: CartView

    init {
        val labels = ServiceLocator.accountService
        // confirmButton carries the cancel label and onDismiss, while dismissButton carries the
        // validate label and onValidate; onDismiss is also passed to the footer separately.
        confirmButton = StoreConfig(
            labels.cancelLabel(),
            null,
            onClick = onDismiss
        )
        dismissButton = StoreConfig(
            labels.validateLabel(),
            null,
            onClick = onValidate
        )

        footer = ServiceLocator.sessionService.createValidationFooter(
            this,
            confirmButton.action,
            dismissButton.action,
            onDismiss
        )
    }

    override val proxy: CartView get() {
        return footer
    }

    override fun release() {
        confirmButton.release()
        dismissButton.release()

        super.release()
    }
}
