package app.pager

import app.transition.ScreenTransition

/** Holds a stack of screens; [setState] replaces it. */
interface StateHolder {

    /** The screens of a stack, bottom first, and the transition to show the change with. */
    open class State(open val screens: List<Any>, val transition: ScreenTransition?)

    fun setState(newVal: State)
}
