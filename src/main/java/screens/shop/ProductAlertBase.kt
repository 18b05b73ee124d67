package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2

abstract class ProductAlertBase(connectedConfState: ConnectedConfState2) : BaseScreen<AlertStockButton>() {

    /**
     * The action scope runs on this screen's coroutine context.
     */
    val scope = ServiceLocator.confService.createActionScope(coroutineContext, connectedConfState)

    /** The loader the alert's card is locked with while its request runs. */
    abstract val loadingController: app.pager.LoadingController

    override fun release() {
        // The cast throws for any other subclass. Child components are cleared before the base.
        this as ProductAlertViewModel
        alertState.release()
        queue.release()
        super.release()
    }
}
