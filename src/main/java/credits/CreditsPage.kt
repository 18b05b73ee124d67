/*
 * Assembles the credits page from a titled action bar and the credits list, and has the UI factory
 * build the screen that shows both.
 */
package credits

import android.view.View
import app.account.ScreenBase
import app.components.TitledActionItem
import app.factory.ServiceLocator
import app.pager.BaseScreen3
import app.state2.ConnectedConfState2

class CreditsPage(connectedConfStateContract: ConnectedConfState2) : ScreenBase(1), CreditsScreenListener {
    /**
     * Shared by the action bar click and the screen's back listener, so both go back the same way.
     */
    private val clickListener = { dispatchBack(1) }
    @JvmField
    val actionBar = TitledActionItem(ServiceLocator.strings.creditsTitle(), clickListener)
    @JvmField
    val creditsScreen = Credits(connectedConfStateContract)

    override val proxy get() = presenter
    val presenter = ServiceLocator.uiFactory.createCreditsScreen(
        this,
        actionBar.dialogContent,
        creditsScreen.creditsFlow
    ).also {
        (it as BaseScreen3<*>).setBackListener(clickListener)
    }
}
