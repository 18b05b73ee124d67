/*
 * Wraps a size selector built by the service locator's UI factory for one command number and
 * exposes it as the proxy; a tap passes that command number to the callback.
 */
package app.returns2

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.CoroutineLauncher

class CommandItem(
    @JvmField val commandNumber: String,
    refundMode: String,
    text: String?,
    onCommandTap: (String) -> Unit,
) : CoroutineLauncher<Any?>() {
    private val item = ServiceLocator.uiFactory.createSizeSelector(
        commandNumber = commandNumber,
        onCommandTap = { onCommandTap(commandNumber) },
        content = text,
        refundMode = refundMode,
    )

    override val proxy get() = item
}
