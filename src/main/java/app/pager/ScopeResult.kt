package app.pager

import app.transition.ScreenTransition

/**
 * Une pile d'écrans (logique) : [push] en ajoute un, [changeState] remplace la pile. Les vues des écrans sont
 * transmises au [stateHolder] qui les affiche.
 */
open class ScopeResult {

    /** The logic screens of the stack, bottom first, and the transition to show the change with. */
    class State(override val screens: List<BaseScreen<*>>, transition: ScreenTransition?) :
        StateHolder.State(screens, transition)

    var currentState: State = State(emptyList(), null)
        private set

    private var stackView: StackState? = null

    /** The view of this stack (made when first needed, then kept up to date): a container screen shows it. */
    val stack: StackState
        get() = stackView ?: StackState().also {
            stackView = it
            it.setState(StateHolder.State(currentState.screens.map { screen -> screen.proxy as Any }, null))
        }

    /** The current state of the stack, as the tab screens read it. */
    val backStack: State
        get() = currentState

    /** Shows the views of the stack: its own view ([stack]) unless a subclass shows them elsewhere (the root stack). */
    open val stateHolder: StateHolder?
        get() = stack

    open val view: Any?
        get() = stateHolder

    /** Replaces the stack: screens that leave it lose their stack, the others point at this one. */
    fun changeState(newState: State) {
        currentState.screens.forEach { if (it !in newState.screens) it.stack = null }
        newState.screens.forEach { it.stack = this }
        currentState = newState
        stateHolder?.setState(StateHolder.State(newState.screens.map { it.proxy as Any }, newState.transition))
    }

    /** Puts [screen] on top of the stack. */
    fun push(screen: BaseScreen<*>, transition: ScreenTransition?) {
        changeState(State(currentState.screens + screen, transition))
    }

    /** Shows [screen] over the screens of this stack, as a dialog or a page ([Navigator.current]'s name for [push]). */
    fun present(screen: BaseScreen<*>, transition: ScreenTransition?) = push(screen, transition)
}
