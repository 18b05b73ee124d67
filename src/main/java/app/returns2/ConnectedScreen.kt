/*
 * An abstract screen that builds its ScopeHolder during construction, from its own coroutine
 * context and the given connected state. On release it frees the return-mode form state and return
 * details before the base release.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.ReturnModeViewModel
import kotlin.coroutines.CoroutineContext

abstract class ConnectedScreen(connectedConfState: ConnectedConfState2) : BaseScreen<CartHelper>() {
    /** The coroutines of this screen, which its scope works in. */
    protected val owner: CoroutineContext get() = coroutineContext

    val scope: ScopeHolder = ServiceLocator.confService.createScope(owner, connectedConfState)

    final override fun release() {
        // Subclasses must be ReturnModeViewModel, because release casts itself to it.
        val screen = this as ReturnModeViewModel
        screen.formState.release()
        screen.returnDetails.release()
        super.release()
    }
}
