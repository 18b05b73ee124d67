/*
 * Drives the account screen, whose content and header button follow the connected session. Its
 * header, screen switcher and status presenter pass their proxies to the screen proxy. On
 * creation, a coroutine collects the root state's connectedSession into AccountLoadCallback, which
 * swaps the shown screen and the right button on each value.
 */
package app.screens

import app.actions.SimpleAction
import app.core.appState
import app.core.icons
import app.core.proxies
import app.factory.ServiceLocator
import app.header.HeaderButton
import app.header.HeaderSpec
import app.presenters.StatusPresenter
import app.proxy.ScreenSwitcher
import app.proxy.collectIn
import app.account.AccountConnectedScreen
import app.account.AccountNotConnectedScreen
import app.state.ConnectedSession
import app.state2.RootState
import kotlinx.coroutines.launch

class AccountViewModel : EditAddressModelBase() {
    private val header = HeaderSpec(
        ServiceLocator.strings.accountTitle(),
        null,
        HeaderButton.Image(icons.defaultIcon(), null, SimpleAction(7)),
    )

    private val screenSwitcher = ScreenSwitcher()
    private val statusPresenter = StatusPresenter()

    /**
     * Declared after header, screenSwitcher and statusPresenter because it reads their proxies
     * while initializing; placed earlier, they would still be null.
     */
    override val proxy: AccountProxy =
        proxies.accountScreen(this, header.headerProxy, statusPresenter.proxy, screenSwitcher.proxy)

    init {
        launch {
            val state = appState() as RootState
            collectIn(
                this@AccountViewModel,
                state.connectedSession,
                AccountLoadCallback(this@AccountViewModel),
            )
        }
    }

    class AccountLoadCallback(private val viewModel: AccountViewModel) : (ConnectedSession?) -> Unit {
        override fun invoke(session: ConnectedSession?) {
            // A session shows the connected screen and an image button acting on that session;
            // null shows the not-connected screen and removes the button.
            if (session != null) {
                viewModel.screenSwitcher.show(AccountConnectedScreen(session))
                viewModel.header.headerProxy.setRightButton(
                    HeaderButton.Image(icons.connectedIcon(), null, AccountButtonAction(session, 0)),
                )
            } else {
                viewModel.screenSwitcher.show(AccountNotConnectedScreen())
                viewModel.header.headerProxy.setRightButton(null)
            }
        }
    }
}
