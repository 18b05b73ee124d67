// Stand-in for the map library's map maker (SKot's SKMap view injector, bound by map/MapModule; served by JitPack
// only): builds the model of one map view from its first overlay, markers, lines, polygons, tap actions and map type.
package map

import app.map.MapModel
import app.map.MapTypeSetting

interface MapStateFactory {
    fun create(
        overlay: MapModel.OverlayType,
        markers: List<MapModel.Marker>,
        lines: List<MapModel.Polyline>,
        polygons: List<MapModel.Polygon>,
        onMarkerClick: (MapModel.Marker) -> Unit,
        onMapClick: (Pair<*, *>) -> Unit,
        onMapLongClick: (Pair<*, *>) -> Unit,
        mapType: MapTypeSetting
    ): MapModel
}
