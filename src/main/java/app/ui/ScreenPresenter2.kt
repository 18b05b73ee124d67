package app.ui

import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen

/** Présente un écran en BottomSheet : [state] porte l'écran affiché, null quand aucun. */
class ScreenPresenter2 {

    var screen: BaseScreen<*>? = null

    val state = LiveDataDelegate<PopupScreenVC.Shown?>(null)

    /** Closes the sheet it shows, if any (its owner is released): the screen and the sheet are unlinked. */
    fun cancel() {
        screen?.bottomSheet = null
        screen = null
        state.update(null)
    }
}
