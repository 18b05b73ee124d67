/*
 * Builds the map model for a page. At construction it looks up MapApi and MapDataSource in the
 * current AppContainer and creates three marker actions bound to this controller. It passes those
 * actions, with the initial overlay type, markers, lines, polygons and map type, to the shared map
 * service. The single object that service returns backs mapModel, proxy and mapInteraction.
 */
package app.map

import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.util.AppContainer
import map.MapServiceHolder
import mapdata.MapDataSource

class MapController(
    mapInteractionSettingsInitial: MapModel.OverlayType = MapModel.NoneOverlayType,
    markersInitial: List<MapModel.Marker> = emptyList(),
    linesInitial: List<MapModel.Polyline> = emptyList(),
    polygonsInitial: List<MapModel.Polygon> = emptyList(),
    mapTypeInitial: MapTypeSetting = MapTypeSetting.Standard
) : CoroutineLauncher<Any?>() {

    /**
     * Both lookups use !!, so construction throws if no current container is set.
     */
    private val apiResponse: MapApi = AppContainer.current!!.get(MapApi::class) as MapApi
    private val mapDataSource: MapDataSource = AppContainer.current!!.get(MapDataSource::class) as MapDataSource
    private val mapLoadedInvoker: MapModel

    val mapInteraction: Telemetry

    init {

        val clearAction = MarkerClearAction(this)
        val noOpAction = MarkerNoOpAction(this)
        val clickAction = MarkerClickAction(this)

        mapLoadedInvoker = MapServiceHolder.service.create(

            mapInteractionSettingsInitial,
            markersInitial,
            linesInitial,
            polygonsInitial,

            clickAction,
            clearAction,
            noOpAction,

            mapTypeInitial
        )

        // Every construction switches the shared SymbolSpec flag off.
        SymbolSpec.shared.enabled = false
        // This is a cast, so a created model that is not Telemetry throws ClassCastException here.
        mapInteraction = mapLoadedInvoker as Telemetry
    }

    /** The map's model: its markers and overlay points. */
    val mapModel: MapModel get() = mapLoadedInvoker

    override val proxy: WebViewController get() {
        return mapLoadedInvoker
    }
}
