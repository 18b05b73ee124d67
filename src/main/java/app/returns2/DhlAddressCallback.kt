/*
 * Callback run with a picked DHL address. Each call launches a pickup time slot step through the
 * controller's newReturnStore, built from the controller's connected config state, the held return
 * state and mode, the picked address and the loading listener.
 */
package app.returns2

import app.dispatch2.LambdaDispatcher
import app.pager.LoadingController
import com.misavo.models.returns.ReturnMode
import com.misavo.screens.account.returns.CreateReturnSelectDHLPickupTimeSlotScreen
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel
import com.misavo.screens.account.returns.NewReturn

class DhlAddressCallback(
    val controller: CreateReturnSelectDHLPickupTimeSlotScreen,
    val returnFlow: NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState,
    val mode: ReturnMode,
    val listener: LoadingController,
    val onDone: () -> Unit
): (DHLAddress) -> Unit {
    override fun invoke(address: DHLAddress) {
        controller.newReturnStore.launch(
            DHLPickupTimeSlotViewModel(
                controller.connectedConfState,
                returnFlow,
                mode,
                address,
                listener,
                { onDone() }
            ),
            null
        )
    }
}
