/*
 * Wraps a labelled, tappable row built by the service locator's UI factory and exposes that row as
 * this item's proxy.
 */
package app.components

import app.dispatch2.AuthenticatedRequestLambda
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.ui.ActionCallback
import java.util.Locale

/**
 * The label must not be empty, because first() throws on an empty string; for example, "sAVE"
 * becomes "Save".
 */
class ActionItem (

    override val name: String,
    label: String,
    onTap: AuthenticatedRequestLambda

) : CoroutineLauncher<Any?>() {

    // shown with the first letter upper-case and the rest lower-case
    val row: Checkable = ServiceLocator.uiFactory.createInvoiceView(
        label.first().toString().uppercase(Locale.ROOT) + label.substring(1).lowercase(Locale.ROOT),
        ActionCallback(10, onTap, label),
        false
    )

    override val proxy get() = row
}
