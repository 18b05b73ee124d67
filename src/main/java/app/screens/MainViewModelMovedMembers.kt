// The member of MainViewModel that was moved out of it, as it stood: handleEvent (the compiled MainRepository's
// synchronize), which nothing calls and which runs RootState.dispatcher.dispatch(), a member no RootState has.
// Left out of the build (left-out.txt).
package app.screens

import com.misavo.states.StatePersistenceManager

private class MainViewModelMovedMembers {

	override suspend fun handleEvent(): Any? {
		return StatePersistenceManager.getRootState().dispatcher.dispatch()
	}
}
