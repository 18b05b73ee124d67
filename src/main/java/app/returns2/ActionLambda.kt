/*
 * Holds an action that runs according to kind. Kind 1 casts first to a ConnectedConfState2 and
 * second to a Return, wraps them in a StartupCoroutine, and passes that to start on the screen,
 * which must be a ReturnsScreenViewModel.
 */
package app.returns2

import app.components.ActionItem
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.Return
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.ReturnModeViewModel
import com.misavo.screens.account.returns.ReturnsScreenViewModel

class ActionLambda3(
    val screen: BaseScreen<*>,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.kind) {
            // The casts are not checked at construction. A mismatched screen, first or second
            // throws ClassCastException only when the action is invoked, and any kind other than 1
            // throws IllegalArgumentException.
            1 -> {
                val confState = this.first as ConnectedConfState2
                val returnObj = this.second as Return
                val listener = StartupCoroutine(confState, returnObj)
                (this.screen as ReturnsScreenViewModel).start(listener)
            }
            // The former else branch (any other kind: a colour of the catalogue filter toggled) is moved aside
            // (ActionLambdaMovedKinds.kt).
            else -> throw IllegalArgumentException("ActionLambda3 kind $kind")
        }
    }
}
