package app.account

import app.components.TitledActionItem
import app.factory.ServiceLocator
import app.image.ImageTapHandler
import app.pager.BaseScreen3
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.WebViewController
import app.serialization.SerializerFactory
import app.state2.ConnectedConfState2
import app.tagmanager.SharedHelpers
import app.ui.AlertPresenter
import app.dispatch2.UiCallbackDispatcher

class AddressesScreen(
    private val connectedConfStateContract: ConnectedConfState2,
) : AddressesScreenBase(connectedConfStateContract) {

    // One handler shared by the title row and the address cards
    private val editHandler = ImageTapHandler(3, this)
    internal val addressList = TitledActionItem(
        ServiceLocator.accountService.addressesTitle(),
        editHandler
    )
    internal val filterState = ListContainer()
    internal val addressListState = LoadingController()
    internal val sortState = AlertPresenter()
    /** The page's alert (the address delete's confirm shows on it), under the name its Java callers read it by. */
    val alertPresenter: AlertPresenter get() = sortState
    /**
     * Reads views from addressList, sortState, filterState and addressListState, so it must stay
     * declared after them.
     */
    private val addressCards = ServiceLocator.sessionService.createFilterBar(
        this,
        addressList.row,
        sortState.alerts,
        filterState.layout,
        addressListState.visibilityView
    )
    private val deleteItem = ActionItem(SerializerFactory(5, this))
    internal val footer = MyWishlistScreenAlt()
    /** The address list the loading callback fills (filterState's rows). */
    internal val adapter = AddressListAdapter(filterState)
    /** Shown alone above the footer when there is no address: the row that adds one. */
    internal val emptyItem get() = deleteItem
    override val listState: LoadingController
        get() = addressListState
    override val webView: WebViewController
        get() = addressCards

    init {
        (addressCards as BaseScreen3<*>).setItemTapHandler(editHandler)
        // Loading starts from init through performOneTimeTask rather than running in the
        // constructor.
        performOneTimeTask {
            loadAddresses()
        }
    }

    private suspend fun loadAddresses(): Unit {
        // The country flows from deliveryActions are combined and handed to the dispatcher
        // callback.
        val clientConfig = SharedHelpers.combineCountryFlows(stateHolder.connectedConfState.deliveryActions)
        performTaskWithCallback(clientConfig, UiCallbackDispatcher(12, this))
    }
}

/**
 * Hands the loaded rows (address cards, the empty-state row, the footer: all list items) to the
 * list container.
 */
internal class AddressListAdapter(private val list: ListContainer) {
    fun submitItems(items: List<Any?>) {
        list.setItems(items.map { it as CoroutineLauncher<*> })
    }
}
