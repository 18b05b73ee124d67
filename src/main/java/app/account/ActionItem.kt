/*
 * Wraps one session-service action row built from the given SerializerFactory and exposes that row
 * as both proxy and webView.
 */
package app.account

import app.factory.ServiceLocator
import app.pager.WebViewController
import app.serialization.SerializerFactory

class ActionItem(
    onTap: SerializerFactory
) : AboutScreenBase() {
    private val row = ServiceLocator.sessionService.createActionRow(onTap)

    override val proxy get() = row
    val webView: WebViewController
        get() = row
}
