/*
 * Supplies the map host binding: reads the Context from the container, then returns a new
 * MapHostImpl.
 */
package map

import android.content.Context
import app.util.AppContainer
import app.map.MapHost
import app.map.MapHostImpl

object ContextDefinition : ModuleDefinition<MapHost<*>> {
    override fun invoke(config: AppContainer): MapHost<*> {
        config.get(Context::class)

        return MapHostImpl()
    }
}
