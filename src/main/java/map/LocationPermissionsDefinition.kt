package map

import app.di.DatabaseConfig
import app.mapapi.MapApi
import app.mapapi.MapApiImpl

internal object LocationPermissionsDefinition : ModuleDefinition<MapApi> {
    override fun invoke(config: DatabaseConfig): MapApi {
        // Config is not read, and each invocation builds a new MapApiImpl.
        val permissions = MapApiImpl()

        return permissions
    }
}
