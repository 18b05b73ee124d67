// Stand-in for the map library's map view (SKot's SKMap over Google Maps, served by JitPack only): a plain map with no
// renderer. It keeps what the app hands it (markers, overlay points, map type, the selected marker) so the app's code
// runs and reads them back; taps reach it through onMarkerClick / onMapClick.
package map

import app.map.MapModel
import app.map.MapSelection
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
    ): MapModel = PlainMap(overlay, markers, mapType, onMarkerClick, onMapClick)

    class PlainMap(
        var overlay: MapModel.OverlayType,
        markers: List<MapModel.Marker>,
        var mapType: MapTypeSetting,
        val onMarkerClick: (MapModel.Marker) -> Unit,
        val onMapClick: (Pair<*, *>) -> Unit
    ) : MapModel, MapSelection {
        private var markers: List<MapModel.Marker> = markers
        private var selected: MapModel.Marker? = null

        /** The points the camera is fitted to. */
        var fittedPoints: List<Pair<Double, Double>> = emptyList()

        override var selectionListener: ((MapModel.Marker?) -> Unit)? = null

        override fun setOverlayPoints(point: List<Pair<Double, Double>>) {
            fittedPoints = point
        }

        override fun setMarkers(markers: ArrayList<MapModel.Marker>) {
            this.markers = markers
            // A selected marker that is no longer shown is no longer selected.
            if (selected != null && markers.none { it.getId() == selected?.getId() }) selected = null
        }

        override fun getMarkers(): List<MapModel.Marker> = markers

        override fun isSelected(): Boolean = selected != null

        override fun canSelect(): Boolean = true

        override fun setSelected(marker: MapModel.Marker?) {
            selected = marker
        }

        fun selected(): MapModel.Marker? = selected
    }
}
