package com.misavo.screens.account.returns

import app.ui.actions.ActionDispatcher
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.Slot
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState
import kotlinx.coroutines.CoroutineScope

/**
 * The DHL pick-up step's Continue (ReturnSubmitAction): the pick-up address goes to DHL, then the return with the
 * chosen [slot]; the list of returns shows it at its next load, and the submitted return goes to [launcher].
 */
class ValidatePickupCoroutine(
    private val pending: ReturnRefundState,
    private val mode: ReturnMode,
    private val slot: Slot,
    private val address: DHLAddress,
    private val launcher: ActionDispatcher,
    private val screen: DHLPickupTimeSlotViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val conf = screen.connectedConfState
        val store = conf.paymentActions
        store.returnServices.submitDhlAddress(conf.connectedState, conf.confState.country, address)
        val pickup = ReturnPickupState(pending.order, pending.products, pending.refundMode, pending.additionalInformation,
            mode, slot.startTime, slot.closeTime, address)
        val newReturn = store.createReturn(pickup.toNewReturn())
        store.returnsState.refresh()
        launcher.invoke(ReturnPickupState.ReturnSubmittedState(pending.order, pending.products, pending.refundMode,
            pending.additionalInformation, mode, slot.startTime, slot.closeTime, address, newReturn))
    }
}
