package app.map

import mapsdk.MapDelegate
import mapsdk.MapReadyCallback

class BoundsCallback : MapReadyCallback
{
    override fun onMapReady(delegate: MapDelegate)
    {
        // The bounds cover only the region currently visible on screen.
        val projection = delegate.projection()

        val latLngBounds = projection.visibleRegion().latLngBounds

        val ne = latLngBounds.northeast
        // Pairs are latitude first, then longitude.
        val northeast = ne.latitude to ne.longitude

        val sw = latLngBounds.southwest
        val southwest = sw.latitude to sw.longitude

        val result = MapModel.Bounds(northeast, southwest)

        // No result handler is held here, so handing the bounds on always fails
        throw NullPointerException()
    }
}
