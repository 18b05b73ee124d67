package app.actions

import app.pager.DefaultScreenState
import app.pager.ScopeResult

/**
 * Taps on the back button of title bars, merged into one class by [kind]. Kind 22: the contacts page's back (the
 * page, on top of the root stack, leaves it). Other kinds throw until their callers are known.
 */
class TitleAction(private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            22 -> {
                val stack = DefaultScreenState.instance
                val screens = stack.currentState.screens
                if (screens.isNotEmpty()) stack.changeState(ScopeResult.State(screens.dropLast(1), null))
            }
            else -> throw IllegalArgumentException("TitleAction kind $kind")
        }
    }
}
