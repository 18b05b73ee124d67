package com.misavo.screens.account.returns

import app.pager.LoadingController
import app.returns2.BaseReturnPresenter
import app.returns2.DhlAddressCallback
import app.returns2.ReturnStepStack
import app.returns2.ReturnStepsView
import app.returns2.ReturnsState
import app.screens.CreateReturnDhlAddressScreen
import app.state2.ConnectedConfState2
import com.misavo.models.returns.ReturnMode
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState

/**
 * The pick-up of a DHL Express return, two pages in one step ([newReturnStore]): the pick-up address form, whose
 * address opens the pick-up slots of [mode] at that address (DhlAddressCallback); the slots page sends the return
 * and calls [onDone].
 */
class CreateReturnSelectDHLPickupTimeSlotScreen(
    @JvmField
    val connectedConfState: ConnectedConfState2,
    val returnFlow: ReturnRefundState,
    val mode: ReturnMode,
    private val loader: LoadingController,
    private val onDone: () -> Unit,
) : BaseReturnPresenter() {

    private val view = ReturnStepsView(this)

    override val proxy: ReturnsState get() = view

    @JvmField
    val newReturnStore = ReturnStepStack(view)

    init {
        newReturnStore.launch(
            CreateReturnDhlAddressScreen(connectedConfState, loader, DhlAddressCallback(this, returnFlow, mode, loader, onDone)),
            null,
        )
    }
}
