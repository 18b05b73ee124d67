package app.customisation

import connection.ConnectionLambda
import app.deeplink.UriFactoryTask
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class SymbolSection(symbol: Char, onTap: ConnectionLambda) : CoroutineLauncher<WebViewController>() {
    private val symbol: Char
    private val onTap: ConnectionLambda
    private val node: SymbolSpec
    override val proxy: WebViewController get() {
        return node
    }

    init {
        this.symbol = symbol
        this.onTap = onTap
        // A tap passes this section to onTap, so a callback shared by many symbols can tell which
        // one was tapped.
        node = ServiceLocator.sessionService.createInitialsAvatar(
            symbol, UriFactoryTask { onTap.launch(this@SymbolSection) })
    }
}
