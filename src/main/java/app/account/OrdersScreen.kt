package app.account

import app.deeplink.DateFormatter
import app.deeplink.UriCallbackTask
import app.dispatch2.ActionHandler
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.lookbook.ActionLambda
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.WebViewController
import app.state2.ConnectedConfState2
import api.oms.PositionSerializerFactory
import combinedata.CombinedData
import combinedata.CombinedRepository

class OrdersScreen(
    private val connectedConfState: ConnectedConfState2
) : OrdersScreenBase(connectedConfState) {
    internal val ordersState = ListContainer()
    override val listState = LoadingController()
    internal val detailState = StoreConfig()
    /**
     * This uses views from ordersState, listState and detailState, so those properties must stay
     * declared above it. Kotlin initialises properties in declaration order.
     */
    private val presenter = ServiceLocator.sessionService.createCheckoutHeader(
        this,
        ordersState.layout,
        listState.visibilityView,
        detailState.choices,
        ActionLambda(6, this),
        PositionSerializerFactory(11)
    )
    override val proxy get() = presenter
    val webView: WebViewController
        get() = presenter

    init {
        // The orders repository and the config flow are passed together to one callback task.
        performTaskWithCallback(
            CombinedData(stateHolder.ordersRepository(), stateHolder.configFlow()),
            ActionHandler(10, this)
        )
        detailState.choices.subscribe(UriCallbackTask(3, this))
    }

    /**
     * Suspends while collecting repository updates. refreshOrders asks the repository to refresh
     * instead.
     */
    suspend fun fetchOrders() {
        CombinedRepository.collectAll(stateHolder.ordersRepository().updates)
    }

    suspend fun refreshOrders() {
        stateHolder.ordersRepository().refresh()
    }

    /**
     * Shows the user's orders (newest first, as the OMS lists them) with each month's first order under the
     * month's name, the "no order" box when there is none, and the returns button's box once the user has returns
     * (the orders and returns that performTaskWithCallback hands in).
     */
    fun showOrders(data: Pair<List<com.misavo.models.Order>, List<com.misavo.models.returns.Return>>) {
        val (orders, returns) = data
        var month: String? = null
        ordersState.setItems(orders.map { order ->
            val orderMonth = monthFormat.format2(order.createdAt)
            OrderRow(order, orderMonth.takeIf { it != month }).also { month = orderMonth }
        })
        presenter.setBusy(orders.isEmpty())
        presenter.setVisible(returns.isNotEmpty())
    }

    /** Opens the user's returns (the returns button's tap: UriCallbackTask kind 3 on this screen). */
    fun openReturns() = pushScreen(com.misavo.screens.account.returns.ReturnsScreenViewModel(connectedConfState))

    companion object {
        private val monthFormat = DateFormatter("MMMM yyyy")
    }
}
