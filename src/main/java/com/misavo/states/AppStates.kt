package com.misavo.states

import app.state2.ConfigState
import app.state2.RootState

/** The app's states under the name the country selection reaches them by: the current root state. */
object AppStates {
    @JvmStatic
    fun current(): RootState = getRootState()
}

/** A configuration's state as the country selection's validate steps name it (the new root's configuration). */
typealias ConfStateContract = ConfigState
