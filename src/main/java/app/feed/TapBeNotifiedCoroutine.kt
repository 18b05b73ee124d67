/*
 * Suspending helper that sets the root state's opt-in flag to true.
 */
package app.feed

import com.misavo.states.getRootState

internal suspend fun tapBeNotified() {
  getRootState().globalActions.optinState.setValue(true)
}
