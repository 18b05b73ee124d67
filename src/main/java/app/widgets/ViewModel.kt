package app.widgets

import app.forms.choice.ButtonProxy

/** The model of a sheet's validate button (the filter sheet's): [state] is the button the sheet's view attaches. */
class ViewModel {
    val state = ButtonProxy()

    /** Lets go of the button's coroutines (the sheet's release, ScreenBase kind 2). */
    fun release() = state.release()
}
