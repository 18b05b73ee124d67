/*
 * Base screen that creates its connected conf scope at construction, from the given state and this
 * screen's coroutine context.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel

abstract class ConnectedConfBaseItem(
    connectedConfState: ConnectedConfState2
): BaseScreen<CartUrl>() {

    val connectedConfStore: ConnectedConfScope =
        ServiceLocator.confService.createConnectedConfScope(coroutineContext, connectedConfState)

    override fun release() {
        // The returns screen is the only subclass
        (this as CreateReturnSelectOrderViewModel).itemGroup.release()
        super.release()
    }
}
