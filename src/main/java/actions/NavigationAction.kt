package actions

import app.pager.DefaultScreenState
import app.returns2.ReturnsHomeScreen

/**
 * Merged callback of the original code that captures nothing: the kind picks the page it opens. Kind 13 is the
 * return detail's action-bar button (ReturnDetailModel: NavigationButton.ReturnReasonsListItem): the returns'
 * contact page (ReturnsHomeScreen, the page a return opens for help), for the signed-in shopper; its back closes it.
 */
class NavigationAction(val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        13 -> {
            val connectedConfState = com.misavo.states.getRootState().connectedConfState
            if (connectedConfState != null) {
                var page: ReturnsHomeScreen? = null
                page = ReturnsHomeScreen(connectedConfState) { page?.close() }
                DefaultScreenState.instance.push(page, null)
            }
            Unit
        }
        else -> throw IllegalArgumentException("NavigationAction kind $kind stands nowhere in this tree")
    }
}
