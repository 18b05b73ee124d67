/*
 * Turns stepList into a row of StepDeliveryItem entries in an ItemGroup and exposes that group's
 * state as the proxy through stateFlow. Each item's tap handler is a kind 0 DispatchFunction that
 * forwards the tapped index to onStepTap. updateStepStates re-marks every item relative to the
 * chosen index.
 */
package delivery.stepper

import delivery.stepper.item.StepDeliveryItem
import callbacks.DispatchLambda
import app.pager.CoroutineLauncher
import app.pager.ItemGroup
import app.pager.WebViewController
import app.factory.ServiceLocator

class DeliveryStepper(
    val stepList: List<DeliveryStep>,
    val onStepTap: DispatchLambda,
) : CoroutineLauncher<Any?>() {
    var currentIndex = 0
    val adapter = ItemGroup().apply {
        this.setItems(stepList.mapIndexed { index, pageItem ->
            StepDeliveryItem(index, pageItem, DispatchFunction(0, this@DeliveryStepper))
        })
    }

    val stateFlow = ServiceLocator.viewStates.from(adapter.state)

    override val proxy: WebViewController get() {
        return stateFlow
    }

    override fun release() {
        // The item group is released before the launcher's own release runs.
        adapter.release()
        super.release()
    }

    fun updateStepStates(currentStep: Int) {
        currentIndex = currentStep
        adapter.items.forEachIndexed { index, stepItem ->
            val stepWrapper = (stepItem as StepDeliveryItem).stepWrapper
            // With currentStep 2, items 0 and 1 become PREVIOUS, item 2 CURRENT and items 3 and up
            // NEXT.
            val direction = when {
                index == currentIndex -> PageDirection.CURRENT
                index < currentIndex  -> PageDirection.PREVIOUS
                else                  -> PageDirection.NEXT
            }
            // Only the state changes; each item's label is kept through copy.
            stepWrapper.setPageState(stepWrapper.getPageState().copy(state = direction))
        }
    }
}
