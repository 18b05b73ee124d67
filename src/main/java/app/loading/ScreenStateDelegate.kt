package app.loading

import app.ui.DialogVC
import app.ui.DialogVCImpl

/**
 * The dialog a screen shows over itself (the main screen's: MainScreen hands [state] to its view, which shows the
 * screen put in it); [clear] closes whatever it shows.
 */
class ScreenStateDelegate {

    val state: DialogVC = DialogVCImpl()

    fun clear() {
        state.state = null
    }
}
