package app.loading

import app.components.ActionBarContract
import app.richtext.DrawableSpec

/** The checkout step's action bar (ui.LoadingFlow), under the package the packaging step imports it from. */
typealias LoadingFlow = ui.LoadingFlow

/** The buttons of a step's action bar. */
class LoadingAction {

    /** A labelled button (the packaging step's retry button): its label, icon and tap. */
    class Button2(val label: String, icon: DrawableSpec?, action: () -> Any?) : ActionBarContract.Button(icon, null, action)
}
