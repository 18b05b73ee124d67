/*
 * Presenter for one symbol: the session service builds a SymbolSpec node for the character whose
 * tap task calls onTap with this section, and that node serves as the proxy.
 */
package app.customisation

import app.deeplink.UriFactoryTask
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import connection.ConnectionLambda

class SymbolSection(symbol: Char, onTap: (SymbolSection) -> Unit) : CoroutineLauncher<WebViewController>() {
    private val symbol: Char
    private val onTap: (SymbolSection) -> Unit
    private val node: SymbolSpec
    override val proxy: WebViewController get() {
        return node
    }

    init {
        this.symbol = symbol
        this.onTap = onTap
        // The tap passes this section to onTap, so one callback shared by several sections can
        // tell which symbol was tapped.
        node = ServiceLocator.sessionService.createInitialsAvatar(
            symbol, UriFactoryTask { onTap(this@SymbolSection) })
    }
}

/** The symbol's tap in its hub form (UriFactoryTask kind 21 runs [onTap]). */
internal fun UriFactoryTask(onTap: () -> Unit): UriFactoryTask = UriFactoryTask(21, onTap)
