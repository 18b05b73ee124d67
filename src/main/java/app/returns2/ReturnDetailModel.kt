package app.returns2

import actions.NavigationAction
import checkout.CheckoutItemAction
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.Return
import app.deeplink.UriCallbackTask
import app.deeplink.UriFactoryTask
import app.deeplink.format3
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import core.ActionHost
import app.pager.LoadingController
import core.SignalController
import navigation.NavigationButton
import app.components.TitledActionItem
import app.ui.ScreenPresenter
import app.factory.ServiceLocator
import kotlinx.coroutines.launch

class ReturnDetailModel(
    val connectedConfState: ConnectedConfState,
    returnData: Return,
) : ReturnDetailModelBase(connectedConfState) {
    /** The detail as the returns list opens it (ActionLambda 1), with the state of the connected shopper. */
    constructor(connectedConfState: ConnectedConfState2, returnData: Return) : this(connectedConfState as ConnectedConfState, returnData)

    val jobQueue = LoadingController()
    /**
     * A null return number becomes an empty string in the title.
     */
    val dataStore = TitledActionItem(
        formatString(ServiceLocator.accountService.returnTitleFormat(), returnData.number ?: ""),
        UriFactoryTask(9, this),
        NavigationButton.ReturnReasonsListItem(ServiceLocator.checkoutService.navigationIcon(), null, NavigationAction(13)),
        null,
    )
    val screenPresenter = ScreenPresenter()
    val signals = SignalController()

    /**
     * Declared after the controllers whose states it reads; moving it above them would pass fields
     * that are not yet set.
     */
    val view: ReturnDetailView = ServiceLocator.sessionService.returnDetailView(
        this,
        dataStore.title,
        screenPresenter.state,
        signals.state,
        jobQueue.state,
    )

    init {
        val returnUid = returnData.uid
        // When the first launch does not start, the return is loaded by its uid.
        launch { ReturnDetailDisplayTask(this@ReturnDetailModel, returnData)() }
            ?: launch { ReturnDetailFetchTask(this@ReturnDetailModel, returnUid)() }

        (view as ActionHost).setActionHandler(UriCallbackTask(8, this))
    }

    /**
     * Same controller as jobQueue, so clear() and the base see one loading state.
     */
    override val loading: LoadingController get() = jobQueue
    override val proxy: ReturnDetailView get() = view

    /** Opens the product of a returned [item] (its row's tap: CheckoutItemAction 8) on this detail's stack. */
    fun openItem(item: Return.ReturnItem) {
        val line = item.orderLineItem
        pushScreen(screens.shop.ProductDetailViewModel(connectedConfState.confState, shop.MinimalProduct(line.link, line.path ?: line.link, line.label)))
    }

    companion object {
        fun showReturnFile(presenter: ReturnDetailModel, returnData: Return, modes: EligibleOrderReturnModes?) {
            // The title is set before the coroutine starts, so it changes even if the file load
            // fails.
            presenter.dataStore.title.setValue(ServiceLocator.accountService.returnTitleFormat().format3(returnData.externalId ?: ""))
            presenter.launch {
                ReturnFileCoroutine(presenter, returnData, modes)()
            }
        }

        /**
         * A title row, then one row per expected unit of each returned item; items whose unit price
         * is zero (gifts) get no rows.
         */
        fun buildRows(presenter: ReturnDetailModel, title: String, returnData: Return): List<Any> = buildList {
            // The title row always comes first, even when no item yields a row.
            add(ReturnTitleItem(title))
            addAll(
                returnData.items.flatMap { returnedItem ->
                    if (returnedItem.orderLineItem.unitPrice == 0.0) {
                        emptyList()
                    } else {
                        (0 until returnedItem.quantity).map {
                            ReturnItemRow(returnedItem, CheckoutItemAction(8, returnedItem, presenter))
                        }
                    }
                }
            )
        }
    }
}
