package map

import app.di.DatabaseConfig

internal object MapStateDefinition : ModuleDefinition<MapStateProvider> {
    override fun invoke(config: DatabaseConfig): MapStateProvider {
        // Builds a new provider on every invocation and never reads config.
        return MapStateProvider()
    }
}
