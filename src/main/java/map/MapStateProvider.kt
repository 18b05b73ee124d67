/*
 * Creates map presenters by passing the initial settings, marker, line and polygon lists, the
 * three optional marker actions and the map type into a new MapPresenterProxy, in that order.
 */
package map

import app.map.MapModel.MapSettings
import app.map.MapPresenterProxy
import app.map.MarkerClearAction
import app.map.MarkerClickAction
import app.map.MarkerNoOpAction
import app.map.MapType

internal class MapStateProvider : MapStateFactory {

    /**
     * Polygons share the MainLines element type with lines, and null actions are passed on
     * unchanged.
     */
    override fun create(mapInteractionSettingsInitial: MapSettings, markersInitial: List<MainMarker>, linesInitial: List<MainLines>, polygonsInitial: List<MainLines>,
                        markerClickAction: MarkerClickAction?, markerClearAction: MarkerClearAction?, markerNoopAction: MarkerNoOpAction?,
                        mapTypeInitital: MapType
    ) =
        MapPresenterProxy(mapInteractionSettingsInitial, markersInitial, linesInitial, polygonsInitial, markerClickAction, markerClearAction, markerNoopAction, mapTypeInitital)
}
