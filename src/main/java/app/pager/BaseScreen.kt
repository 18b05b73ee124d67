package app.pager

import app.transition.ScreenTransition
import app.ui.ScreenPresenter
import app.ui.ScreenPresenter2

/**
 * Une classe qui représente une feature ou un écran entier (relié à une stack).
 *
 * Ca va démarrer comme un CoroutineLauncher et l'affichage et l'interaction va se passer de la même manière.
 *
 * Sauf que après il est possible d'ajouter ces écrans à des stacks ou même en overlay sur n'importe
 * où.
 */
abstract class BaseScreen<V : WebViewController> : CoroutineLauncher<V>(), PausableHost {

    /**
     * Si ce screen est associé à une stack…
     */
    var stack: ScopeResult? = null

    /**
     * Présentation en cours de l'écran (Dialog ou BottomSheet), sinon null
     */
    var dialog: ScreenPresenter? = null

    /**
     * Présentation en cours de l'écran (Dialog ou BottomSheet), sinon null
     */
    var bottomSheet: ScreenPresenter2? = null

    /**
     * Passe à true au premier onResume.
     */
    var resumed = false

    override fun onResume() {
        // Once set, resumed never goes back to false. onPause does not reset it.
        if (!resumed) {
            resumed = true
        }
    }

    override fun onPause() {
    }

    /**
     * Empile un écran sur la stack parente, ou à défaut sur la stack par défaut
     */
    fun pushScreen(screen: BaseScreen<*>) {
        val stack = this.stack
        if (stack != null) {
            // The early return keeps the screen off the default stack when a parent stack exists.
            stack.push(screen, null)
            return
        }
        DefaultScreenState.instance.push(screen, null)
    }


    /** [pushScreen] under the name the screens' callbacks call it by. */
    fun push(screen: BaseScreen<*>) = pushScreen(screen)

    open fun dismiss() {
        // A Dialog presentation takes precedence. The bottom sheet is cleared only when no dialog
        // is set, and this throws when neither is shown.
        dialog?.let {
            it.dismissScreen()
            return
        }
        val bottomSheet = this.bottomSheet ?: throw IllegalStateException("This ${this::class.simpleName} is not currently displayed as a BottomSheet or Dialog")
        // The screen is unlinked in both directions before the sheet state is cleared.
        bottomSheet.screen?.bottomSheet = null
        bottomSheet.screen = null
        bottomSheet.state.update(null)
    }

    /**
     * Supprime les items du même scope qui sont au dessus de celui-ci de la stack
     */
    fun removeAbove() {
        val stack = this.stack ?: throw IllegalStateException("This ${this::class.simpleName} has currently no stack parent")
        val scopeItems = stack.currentState.screens
        val index = scopeItems.indexOf(this);

        // Nothing changes when this screen is absent or already on top. For example, with 4
        // screens and this one at index 1, screens 0 and 1 are kept.
        if (index != -1 && scopeItems.size > index + 1) {
            val newList = scopeItems.subList(0, index + 1)
            stack.changeState(ScopeResult.State(newList, null))
        }
    }

    /**
     * Throws when no stack is attached, and does nothing if this screen is not in it.
     */
    fun popBackTo(transition: ScreenTransition?) {
        val stack = this.stack ?: throw IllegalStateException("This ${this::class.simpleName} has currently no stack parent")
        val scopeItems = stack.currentState.screens
        if (scopeItems.contains(this)) {
            // minus removes only the first occurrence of this, wherever it sits, not only the top.
            val newList = scopeItems - this
            stack.changeState(ScopeResult.State(newList, transition))
        }
    }

    /** Closes this screen: one shown as a dialog or bottom sheet is dismissed, one in a stack is popped. */
    fun close(transition: ScreenTransition? = null) {
        if (dialog != null || bottomSheet != null) dismiss()
        else popBackTo(transition)
    }
}
