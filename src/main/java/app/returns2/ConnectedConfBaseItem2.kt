/*
 * Base for items that build a ConnectedConfScope2 from their own coroutine context and the given
 * state, and that release a fixed set of child controls before the base release runs.
 */
package app.returns2

import app.state2.ConnectedConfState2
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

abstract class ConnectedConfBaseItem2(connectedConfState: ConnectedConfState2) :
    CoroutineLauncher<LocationView>() {
    val scope: ConnectedConfScope2 = ServiceLocator.confService.createConnectedConfScope2(coroutineContext, connectedConfState)

    override fun release() {
        // Subclasses must be ReturnMapItem, or this cast throws ClassCastException.
        with(this as ReturnMapItem) {
            gpsButton.release()
            map.release()
            relayPointList.release()
            pcValidateButton.release()
            postalCodeInput.release()
            relayPointAdapter.release()
        }
        super.release()
    }
}
