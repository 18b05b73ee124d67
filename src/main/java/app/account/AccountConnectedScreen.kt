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
class AccountConnectedScreen(connectedConfState: ConnectedConfState2): AccountBaseScreen(connectedConfState) {
    private val tabList: TabbedPages

    /**
     * Must stay above the tabs property. Initializers run in declaration order, so tabs reads
     * tabList after it has been built here.
     */
    init {
        val tabs = arrayListOf(
            TabbedPages.LabelledPage(
                CalendarDayHolder(connectedConfState),
                ServiceLocator.config.firstTabTitle()
            ),
            TabbedPages.LabelledPage(
                OrderTabScreen(connectedConfState),
                ServiceLocator.config.ordersTabTitle()
            ),
            TabbedPages.LabelledPage(
                ReturnsScreenViewModel(connectedConfState),
                ServiceLocator.config.returnsTabTitle()
            )
        )

        tabList = TabbedPages(tabs)
    }

    override val tabs = ServiceLocator.activity.createTabs(this, tabList.pages)

    /**
     * Declared after tabs, so the collector can call tabs.select.
     */
    init {
        // Switches to the tab requested through addTab
        CoroutineLauncher.observe(this, accountTabState, { tab -> tabs.select(tab) }, 61)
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
        private val accountTabState = ObservableState<AccountRoute>(null, null)

        fun addTab(tab: AccountRoute) {
            accountTabState.emit(tab)
        }
    }
}
