// Stand-in for the map library's marker selection (SKot's SKMap, served by JitPack only): the selected marker of a
// map view, and who is told when it changes (MarkerClickAction / MarkerClearAction drive it).
package app.map

interface MapSelection {
    var selectionListener: ((MapModel.Marker?) -> Unit)?

    fun isSelected(): Boolean

    fun canSelect(): Boolean

    fun setSelected(marker: MapModel.Marker?)
}

/** MapController names the map's selection Telemetry. */
typealias Telemetry = MapSelection
