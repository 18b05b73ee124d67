/*
 * When the map is ready, sets on the delegate a CallbackAdapter built from the given positions and
 * that same delegate.
 */
package app.map

import analytics.config.CallbackAdapter
import mapsdk.MapDelegate
import mapsdk.MapReadyCallback

class PositionsCallback(
    private val positions: ArrayList<Pair<Double, Double>>
) : MapReadyCallback
{

    override fun onMapReady(delegate: MapDelegate)
    {

        delegate.setCallback(CallbackAdapter(positions, delegate))

    }
}
