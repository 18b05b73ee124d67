/*
 * Submits the e-card form; on success the actions bar shows a Success state whose action closes
 * the screen, and any exception goes to handleError with the bar reset to Idle.
 */
package screens.shop

import app.components.ScreenView

internal class ECardAddToBasketCoroutine(private val screen: ECardScreen) {


    // the call must be in a coroutine scope
    suspend fun run() {
        val screen = screen

        try {
            screen.submitForm()
            screen.actionsBar.view.setState(ScreenView.State.Idle)
            val view = screen.actionsBar.view
            view.setState(ScreenView.State.Success { screen.close() })
            view.show()
        } catch (error: Exception) {
            screen.handleError(error, null)
            screen.actionsBar.view.setState(ScreenView.State.Idle)
        }
    }
}
