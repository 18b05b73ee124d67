/*
 * Base for return screens. It creates a configuration state once from the screen's coroutine
 * context and the given connected state. release also frees the subclass's form and
 * continue-button states before the base release.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.CreateReturnSelectProductsViewModel
import kotlin.coroutines.CoroutineContext

abstract class ReturnBaseScreen(
    connectedConfState: ConnectedConfState2
): BaseScreen<ReturnScreenState>() {
    /** The coroutines of this screen, which its state works in. */
    protected val root: CoroutineContext get() = coroutineContext


    /**
     * Built during construction, so coroutineContext must already be usable when a subclass is
     * created.
     */
    val state = ServiceLocator.confService.createState(root, connectedConfState)

    override fun release() {
        // Release requires the instance to be a CreateReturnSelectProductsViewModel, and any other
        // subclass throws here; the cast is what makes formState and continueButtonState
        // reachable. Both are released before super.release().
        this as CreateReturnSelectProductsViewModel
        formState.release()
        continueButtonState.release()
        super.release()
    }
}
