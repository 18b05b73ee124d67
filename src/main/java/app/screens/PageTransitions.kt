package app.screens

import app.transition.ScreenTransition

/**
 * The transition of a page opened over the current one on the root stack, which the screens read as
 * ServiceLocator.trackingService: the settings from the account (NavigateAction 0), the filters of a product list
 * (CallbackTask 18). The page fades in over the one it leaves (the platform's fade animations).
 */
object PageTransitions {

    fun getTransition(): ScreenTransition = ScreenTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    /** [getTransition] under the name the product list's filters read it by. */
    fun currentTransition(): ScreenTransition = getTransition()
}
