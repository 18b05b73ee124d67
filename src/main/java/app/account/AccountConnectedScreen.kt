package app.account

import app.factory.ServiceLocator
import combinedata.ObservableState
import app.pager.CoroutineLauncher
import app.pager.Navigator
import app.pager.TabbedPages
import app.screens.CommunicationConsentDialog
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.ReturnsScreenViewModel

/**
 * Shows three tabs in a fixed order: first tab, orders, returns.
 */
class AccountConnectedScreen(private val connectedConfState: ConnectedConfState2): AccountConnectedScreen2(connectedConfState) {
    private val tabList: TabbedPages

    /**
     * Must stay above the pager property. Initializers run in declaration order, so pager reads
     * tabList after it has been built here.
     */
    init {
        val tabs = arrayListOf(
            TabbedPages.LabelledPage(
                CalendarDayHolder(connectedConfState),
                ServiceLocator.config.firstTabTitle()
            ),
            TabbedPages.LabelledPage(
                OrdersScreen(connectedConfState),
                ServiceLocator.config.ordersTabTitle()
            ),
            TabbedPages.LabelledPage(
                ReturnsScreenViewModel(connectedConfState),
                ServiceLocator.config.returnsTabTitle()
            )
        )

        tabList = TabbedPages(tabs)
    }

    val pager = ServiceLocator.activity.createTabs(this, tabList.pages)

    override val proxy get() = pager

    /**
     * Declared after pager, so the collector can call pager.select.
     */
    init {
        // Switches to the tab requested through addTab (none until addTab is called)
        CoroutineLauncher.observe(this, accountTabState.flow, { tab -> tab?.let { pager.select(it) } }, 61)
    }

    override fun onResume() {
        super.onResume()

        CoroutineLauncher.launch(this) {
            // Checked on every resume. After the consent dialog is presented, consentPending is
            // set to false.
            if (connectedConfState.consentRequired.awaitValue(null)) {
                Navigator.current.present(CommunicationConsentDialog(), null)
                connectedConfState.settings.communication.consentPending.emit(false)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances, so addTab can be called without holding a reference to the
         * screen.
         */
        private val accountTabState = ObservableState<AccountRoute?>(null, null)

        fun addTab(tab: AccountRoute) {
            accountTabState.set(tab)
        }
    }
}
