// The lines of the orders list page's view (ProductDetailScreenImpl, ReturnsScreen.kt) that were moved out of it, as they stood:
// its createHolder's observers of returnsNavigationState (ErrorHolderItem) and returnsActionState (ReturnsActionState), merged
// capture-less callbacks (app.states.StateCollector 10, app.actions.ActionHandler 9) that stand in no file; nothing emits into either
// flow in this version (their events have no members). They go back once what they name exists. Left out of the build (left-out.txt).
package app.account

import app.actions.ActionHandler
import app.states.StateCollector

private fun ListScreenPresenter.movedObservers(page: ProductDetailScreenImpl) = with(page) {
            observeFlow(returnsNavigationState, StateCollector(10))
            observeFlow(returnsActionState, ActionHandler(9))
}
