package map

import app.di.Definition
import app.di.module
import app.map.MapHost
import app.mapapi.MapApi

/**
 * Module binding the map factory, the map API and the map host.
 */
val MapModule = module {
    // Each interface key maps to the definition that builds its implementation.
    definitions[MapStateFactory::class] = Definition(MapStateDefinition)

    definitions[MapApi::class] = Definition(LocationPermissionsDefinition)

    definitions[MapHost::class] = Definition(ContextDefinition)

}
