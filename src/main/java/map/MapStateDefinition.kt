/*
 * Supplies a new MapStateProvider on each call, ignoring the container.
 */
package map

import app.util.AppContainer

internal object MapStateDefinition : ModuleDefinition<MapStateProvider> {
    override fun invoke(config: AppContainer): MapStateProvider {
        return MapStateProvider()
    }
}
