package app.lookbook

import app.account.OrdersScreen
import app.pager.DefaultScreenState
import app.screens.GivingBMImpl
import app.screens.TabBarPage
import app.screens.navigate
import kotlinx.coroutines.launch

/**
 * Button and gesture actions of the screens, one per kind; target is the screen the kind acts on
 * (kind 11: the action it runs). Kind 3 on the home screen (its swipe to refresh), kinds 9 and 28
 * (personal-infos toggle, contacts second button) do nothing: their bodies are not in the tree.
 */
class ActionLambda(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The welcome page's validate button: the main screen of the page's configuration becomes the root and
            // runs its startup.
            2 -> {
                val page = target as TabBarPage
                val main = GivingBMImpl(page.confState, page.tabBarConfig)
                DefaultScreenState.instance.navigate(main)
                main.execute()
            }
            // The update-required page's button (SimpleWebViewModel): its view's store signal opens the app's page in the store.
            3 -> if (target is app.screens.SimpleWebViewModel) target.proxy.emitDismiss()
            // Pull to refresh of the orders list.
            6 -> {
                val screen = target as OrdersScreen
                screen.launch { screen.refreshOrders() }
            }
            // The row's delete button runs the delete action the row was given.
            11 -> (target as () -> Any?).invoke()
            // The packaging step's back (its action bar's back and its retry refresh): the step closes.
            26 -> (target as checkout2.PackagingViewModel).close(null)
        }
    }
}
