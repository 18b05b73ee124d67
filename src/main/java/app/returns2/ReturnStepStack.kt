package app.returns2

import app.pager.BaseScreen
import app.pager.ScopeResult
import app.pager.StateHolder
import app.transition.ScreenTransition

/**
 * The pages of one step of a new return (the DHL step: its pick-up address form, then its pick-up slots), shown by
 * [pages] as they change. [launch] opens a page on top; [release] releases them all with the step.
 */
class ReturnStepStack(private val pages: StateHolder) : ScopeResult() {

    override val stateHolder: StateHolder get() = pages

    fun launch(screen: BaseScreen<*>, transition: ScreenTransition?) {
        push(screen, transition)
    }

    fun release() {
        val screens = currentState.screens
        changeState(State(emptyList(), null))
        screens.forEach { it.release() }
    }
}
