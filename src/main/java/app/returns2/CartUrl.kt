package app.returns2

import app.pager.WebViewController

/**
 * The view contract of the order step of a new return (OrderListProxy, driven by
 * CreateReturnSelectOrderViewModel through ConnectedConfBaseItem): whether the empty-list box
 * shows, and a reload of the order list.
 */
interface CartUrl : WebViewController {
    fun setBackEnabled(enabled: Boolean)

    fun refreshOrders()
}
