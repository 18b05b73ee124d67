/*
 * When the map is ready, sets a MultiCallbackListener with 2 wrapping the result handler. If no
 * handler is given, it clears the listener to null instead.
 */
package app.map

import app.dispatch.MultiCallbackListener
import mapsdk.MapDelegate
import mapsdk.MapReadyCallback

class ResultCallback(
    private val onResult: ((Any?) -> Unit)?
) : MapReadyCallback {
    override fun onMapReady(delegate: MapDelegate) {
        if (onResult != null) {
            delegate.setListener(MultiCallbackListener(2, onResult))
        } else {
            delegate.setListener(null)
        }
    }
}
