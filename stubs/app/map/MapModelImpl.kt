// Stand-in for the map library's map view (SKot's SKMap over Google Maps, served by JitPack only): a plain map item
// with no renderer. It keeps what the app hands it (markers, overlay points, map type, the selected marker) so the
// app's code runs and reads them back, and attaches to the map's container view without drawing in it; taps reach it
// through onMarkerClick / onMapClick.
package app.map

import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

class MapModelImpl(
    var overlay: MapModel.OverlayType,
    markers: List<MapModel.Marker>,
    var mapType: MapTypeSetting,
    val onMarkerClick: (MapModel.Marker) -> Unit,
    val onMapClick: (Pair<*, *>) -> Unit
) : BaseItem<View>(), MapModel, MapSelection {
    private var markers: List<MapModel.Marker> = markers
    private var selected: MapModel.Marker? = null

    /** The points the camera is fitted to. */
    var fittedPoints: List<Pair<Double, Double>> = emptyList()

    override var selectionListener: ((MapModel.Marker?) -> Unit)? = null

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
        BindingHolder(this, activity, fragment, binding)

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

/** The map's view item, as the location picker (app/returns2/LocationPickerItem) names it. */
typealias MapPresenter = MapModelImpl
