package app.transition

import androidx.annotation.AnimRes

/** The enter and exit animations of a change of screen. */
data class ScreenTransition(@AnimRes val enterAnim: Int, @AnimRes val exitAnim: Int)
