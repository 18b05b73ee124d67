package app.core

import com.misavo.states.saveRootState

/**
 * Runs after a change of the root state's cart ([kind] 1, the only one passed): saves the root
 * state, so the cart survives a restart.
 */
class DefaultPolicy(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        saveRootState()
    }
}
