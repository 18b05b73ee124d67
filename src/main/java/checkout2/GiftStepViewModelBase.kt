package checkout2

import app.pager.LoadingController
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.CartState
import app.state2.ConfigState
import app.state2.ConnectedState

abstract class GiftStepViewModelBase(
    cartState: CartState,
    confState: ConfigState,
    connectedState: ConnectedState
) : BaseScreen<GiftStepView>() {
    /**
     * Tied to this screen's coroutineContext, like the address scope.
     */
    @JvmField val stepStore: CartScope2 =
        ServiceLocator.globalScopeFactory.createGiftStepStore(coroutineContext, cartState, confState, connectedState)

    /**
     * Clears every child before the base, and the tracker only when present. Any other subclass
     * makes the cast throw.
     */
    /** The step's loader and view, under the names the gift step gives them. */
    open fun loadingController(): LoadingController? = null

    open fun screen(): GiftStepView? = null

    final override fun release() {
        // The gift step is the only concrete subclass.
        val step = this as GiftStep
        step.pickerState.onCleared()
        step.productList.onCleared()
        step.tracker?.onCleared()
        step.itemsAdapter.onCleared()
        step.confirmButton.onCleared()
        super.release()
    }
}
