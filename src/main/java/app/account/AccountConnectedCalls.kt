package app.account

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.TabHost
import app.pager.TabsProxy
import app.state2.ConnectedConfState2
import app.state2.ConnectedState
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap

// The signed-in account screen's (AccountConnectedScreen) names for what stands under other names.

/** The UI factory, under the name the signed-in account screen makes its tabs' view by. */
internal val ServiceLocator.activity: UiFactory get() = uiFactory

/** The tabs' view of the signed-in account screen: the pager page over the tab strip its TabbedPages made. */
internal fun UiFactory.createTabs(screen: AccountConnectedScreen, tabs: TabHost): AccountPagerItem =
    createMyInvitationsScreen(screen, tabs as TabsProxy)

/** The communication settings of one sign-in: whether the account screen may still ask for the consent. */
class CommunicationSettings {
    /** True until the account screen has presented the consent dialog once in this sign-in. */
    val consentPending = MutableStateFlow(true)
}

/** The settings the account screen keeps for one sign-in. */
class AccountSettings {
    val communication = CommunicationSettings()
}

private val settingsBySignIn = WeakHashMap<ConnectedState, AccountSettings>()

/** This sign-in's settings (one per connected state, so a new sign-in asks again). */
val ConnectedConfState2.settings: AccountSettings
    get() = synchronized(settingsBySignIn) { settingsBySignIn.getOrPut(connectedState) { AccountSettings() } }

/**
 * Whether the consent dialog is due: the loaded user has not answered the communication choice (requiredInfo null,
 * as the main screen's consent flag reads it) and the account screen has not asked yet in this sign-in.
 */
class ConsentRequired(private val state: ConnectedConfState2) {
    suspend fun awaitValue(maxAge: Long?): Boolean =
        state.settings.communication.consentPending.value &&
            state.paymentActions.userInfosState.awaitValue(maxAge).requiredInfo == null
}

val ConnectedConfState2.consentRequired: ConsentRequired get() = ConsentRequired(this)
