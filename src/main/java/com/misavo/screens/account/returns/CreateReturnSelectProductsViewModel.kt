package com.misavo.screens.account.returns

import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.ListContainer
import app.pager.LoadingController
import app.returns2.ReturnBaseScreen
import app.returns2.ReturnMotiveRow
import app.returns2.ReturnScreenState
import app.returns2.createProductsSelectionScreen
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.NewReturn.ReturnState
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState
import pager.launchWithLoader

/**
 * Second step of a new return: the items to return and why. The order's returnable items and the return motives
 * are loaded ([state], ReturnBaseScreen's); each item is a row with a reason drop-down (the items that can't be
 * returned are shown greyed). Continue is enabled once some row is checked and every checked row has its motive;
 * it hands [onNext] the state of a return of those items.
 */
class CreateReturnSelectProductsViewModel(
    val connectedConfState: ConnectedConfState2,
    private val loader: LoadingController,
    val returnFlow: ReturnOrderState,
    private val onNext: (ReturnState) -> Unit,
) : ReturnBaseScreen(connectedConfState) {

    /** The rows of the items. */
    val formState = ListContainer()

    val continueButtonState = StoreConfig(ServiceLocator.strings.continueLabel(), false, null) { validate() }

    override val proxy: ReturnScreenState =
        ServiceLocator.uiFactory.createProductsSelectionScreen(this, formState.layout, continueButtonState.proxy)

    private var rows: List<ReturnMotiveRow> = emptyList()

    init {
        launchWithLoader(loader) {
            state.loadReturnableItems(returnFlow.order.number)
            val (items, motives) = state.state.value
            rows = items.returnableItems.map { ReturnMotiveRow(it, motives, true, ::update) } +
                items.nonReturnableItems.map { ReturnMotiveRow(it, motives, false, ::update) }
            formState.setItems(rows)
            update()
        }
    }

    /** Continue is enabled once some row is checked and every checked row has its motive. */
    fun update() {
        val selected = rows.filter { it.isSelected }
        continueButtonState.setEnabled(selected.isNotEmpty() && selected.all { it.motive != null })
    }

    /** Hands on the checked items with their motives. */
    fun validate() {
        val products = rows.mapNotNull { it.toReturnItem() }
        if (products.isEmpty()) return
        onNext(ReturnProductsState(returnFlow.order, products))
    }
}
