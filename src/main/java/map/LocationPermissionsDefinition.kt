/*
 * Supplies the MapApi binding by returning a new MapApiImpl on each call, without reading the
 * container.
 */
package map

import app.util.AppContainer
import app.mapapi.MapApi
import app.mapapi.MapApiImpl

internal object LocationPermissionsDefinition : ModuleDefinition<MapApi> {
    override fun invoke(config: AppContainer): MapApi {
        val permissions = MapApiImpl()

        return permissions
    }
}
