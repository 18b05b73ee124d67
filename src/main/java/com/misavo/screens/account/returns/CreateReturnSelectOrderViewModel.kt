package com.misavo.screens.account.returns

import app.factory.ServiceLocator
import app.pager.ListContainer
import app.pager.LoadingController
import app.returns2.CartUrl
import app.returns2.CommandItem
import app.returns2.ConnectedConfBaseItem
import app.state2.ConnectedConfState2
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.NewReturn.ReturnState
import pager.launchWithLoader

/**
 * First step of a new return: the order to return items from. The user's returnable orders are loaded and listed; a
 * tap on one hands [onNext] the state of a return of that order ([state] is where the flow stands).
 */
class CreateReturnSelectOrderViewModel(
    val connectedConfState: ConnectedConfState2,
    private val loader: LoadingController,
    val state: ReturnState,
    private val onNext: (ReturnState) -> Unit,
) : ConnectedConfBaseItem(connectedConfState) {

    /** The rows of the orders. */
    val itemGroup = ListContainer()

    override val proxy: CartUrl = ServiceLocator.sessionService.createOrderSelectionScreen(this, itemGroup.layout)

    init {
        load()
    }

    /** (Re)loads the returnable orders; the empty box shows when there is none. */
    fun load() {
        launchWithLoader(loader) {
            val orders = connectedConfState.paymentActions.returnableOrdersState.get().filter { it.isReturnable }
            proxy.setBackEnabled(orders.isEmpty())
            itemGroup.setItems(orders.map { order ->
                CommandItem(order.number, "", order.totalDisplayPrice) { select(order) }
            })
        }
    }

    /** A return of [order] starts. */
    fun select(order: ReturnableOrder) {
        onNext(ReturnState.ReturnOrderState(order))
    }
}
