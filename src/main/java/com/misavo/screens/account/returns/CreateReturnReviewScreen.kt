package com.misavo.screens.account.returns

import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.BaseScreen
import app.pager.ListContainer
import app.pager.LoadingController
import app.returns2.ReturnScreenState
import app.returns2.TextSectionItem
import app.returns2.cardRefundLabel
import app.returns2.createProductsSelectionScreen
import app.returns2.otherRefundLabel
import app.returns2.validateLabel
import app.state2.ConnectedConfState2
import com.misavo.models.returns.ReturnMode
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnModeSelectionState
import pager.launchWithLoader

/**
 * Last step of a new return that needs no pick-up: what is returned (each item with its motive) and how it is
 * refunded; validate sends the return ([state]'s NewReturn, with [returnMode] when one was chosen) and calls
 * [onDone]. The list of returns shows the new one at its next load.
 */
class CreateReturnReviewScreen(
    val connectedConfState: ConnectedConfState2,
    private val loader: LoadingController,
    val state: ReturnModeSelectionState,
    private val returnMode: ReturnMode?,
    private val onDone: () -> Unit,
) : BaseScreen<ReturnScreenState>() {

    /** The returned items, then the refund mode. */
    val summary = ListContainer()

    val validateButton = StoreConfig(ServiceLocator.strings.validateLabel(), true, null) { submit() }

    override val proxy: ReturnScreenState =
        ServiceLocator.uiFactory.createProductsSelectionScreen(this, summary.layout, validateButton.proxy)

    init {
        val products = state.order.products.associateBy { it.orderItemProductId }
        val rows = state.products.mapIndexed { index, returned ->
            val product = products[returned.orderLineItem.uid]
            TextSectionItem("$index", product?.label ?: returned.orderLineItem.uid, returned.returnMotive)
        }
        val refund = if (state.refundMode == "card") ServiceLocator.strings.cardRefundLabel() else ServiceLocator.strings.otherRefundLabel()
        summary.setItems(rows + TextSectionItem(state.refundMode, refund, ""))
    }

    /** Sends the return, then calls [onDone]. */
    fun submit() {
        launchWithLoader(loader) {
            val newReturn = state.toNewReturn()
            val request = returnMode?.let { newReturn.copy(returnMode = ReturnModeWrite(it.uid)) } ?: newReturn
            val store = connectedConfState.paymentActions
            store.createReturn(request)
            store.returnsState.refresh()
            onDone()
        }
    }

    override fun release() {
        summary.release()
        validateButton.release()
        super.release()
    }
}
