package app.pager

import app.transition.ScreenTransition

/** The root stack as the host activities observe it. */
class NavigationState(
    override val screens: List<BaseScreen3<*>>,
    transition: ScreenTransition?
) : StateHolder.State(screens, transition)
