// Stand-in for the map library's map maker (SKot's SKMap, served by JitPack only): makes the plain map item
// (app.map.MapModelImpl).
package map

import app.map.MapModel
import app.map.MapModelImpl
import app.map.MapTypeSetting

class PlainMapFactory : MapStateFactory {
    override fun create(
        overlay: MapModel.OverlayType,
        markers: List<MapModel.Marker>,
        lines: List<MapModel.Polyline>,
        polygons: List<MapModel.Polygon>,
        onMarkerClick: (MapModel.Marker) -> Unit,
        onMapClick: (Pair<*, *>) -> Unit,
        onMapLongClick: (Pair<*, *>) -> Unit,
        mapType: MapTypeSetting
    ): MapModel = MapModelImpl(overlay, markers, mapType, onMarkerClick, onMapClick)
}
