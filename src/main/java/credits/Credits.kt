/*
 * Builds the credits list screen: it creates the list container and the loading controller, gets
 * the list view from the UI factory wired to both, registers itself and starts loading at once.
 */
package credits

import app.factory.ServiceLocator
import app.lifecycle.ScreenRegistry
import app.pager.ListContainer
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import kotlinx.coroutines.launch

class Credits(p1: ConnectedConfState2) : CreditsScreenBase(p1), CreditsListListener {

    val creditItems = ListContainer()

    override val adapterHost = LoadingController()

    /**
     * This is declared after creditItems and adapterHost because it reads both while it is being
     * constructed.
     */
    val creditsFlow = ServiceLocator.uiFactory
        .createCreditsListView(this, creditItems.layout, adapterHost.visibilityView)

    override val proxy get() = creditsFlow

    init {
        ScreenRegistry.register(this)
        tryLoad()
    }

    // Loads the credits; an empty list is shown as a single placeholder item.
    private fun tryLoad() {
        launch {
            val credits = scope.loadCredits()
            val items = if (credits.isEmpty()) listOf(EmptyCreditsItem())
            else credits.map { CreditItem(it) }
            creditItems.setItems(items)
        }
    }

}
