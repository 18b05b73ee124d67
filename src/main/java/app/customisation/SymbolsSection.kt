/*
 * Presenter for a row of symbols: it makes one SymbolSection per character, all sharing onTap,
 * keeps them in an ItemGroup whose state the session service turns into the node used as proxy,
 * and releases that group before the base class.
 */
package app.customisation

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ItemGroup
import app.pager.WebViewController
import connection.ConnectionLambda

class SymbolsSection(
    symbols: List<Char>,
    onTap: (SymbolSection) -> Unit
) : CoroutineLauncher<WebViewController>() {
    val list = ItemGroup(symbols.map { SymbolSection(it, onTap) })
    private val node: SymbolsBoxSpec = ServiceLocator.sessionService
        .createTabBar(list.state)

    override val proxy: WebViewController get() {
        return node
    }

    override fun release() {
        list.release()
        super.release()
    }
}
