package map

import app.util.AppContainer

/**
 * Holds a reference to the map service.
 */
object MapServiceHolder {
    /**
     * Resolved on first access to the object. Throws if serviceLocator is null.
     */
    val service: MapStateFactory = AppContainer.serviceLocator!!.get(MapStateFactory::class) as MapStateFactory
}
