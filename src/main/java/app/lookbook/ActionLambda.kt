package app.lookbook

import app.account.OrdersScreen
import kotlinx.coroutines.launch

/**
 * Button and gesture actions of the screens, one per kind; target is the screen the kind acts on
 * (kind 11: the action it runs). Kinds 2, 3, 9 and 28 (welcome validate, home and simple web
 * page buttons, personal-infos toggle, contacts second button) have no branch: their bodies are
 * not in the tree.
 */
class ActionLambda(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Pull to refresh of the orders list.
            6 -> {
                val screen = target as OrdersScreen
                screen.launch { screen.refreshOrders() }
            }
            // The row's delete button runs the delete action the row was given.
            11 -> (target as () -> Any?).invoke()
        }
    }
}
