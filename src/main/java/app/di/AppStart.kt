package app.di

import app.factory.AppComponent
import app.factory.ComponentFactory
import app.gallery.StringResources
import app.http.setup.AppModuleLambda
import app.state2.RootState
import app.util.AppContainer
import com.misavo.states.StatePersistenceManager

/**
 * The app's start wiring, run once when the app starts: binds in the container what
 * ServiceLocator reads, and restores the root state saved by the last run.
 */
object AppStart {

    /**
     * Binds UiFactory (the module AppModuleLambda kind 13 registers), AppComponent (its one
     * implementation, ComponentFactory) and the app's texts (StringResources).
     */
    @JvmStatic
    fun registerModules(container: AppContainer) {
        AppModuleLambda(13)(container)
        container.single(AppComponent::class, Definition { ComponentFactory() })
        container.single(StringResources::class, Definition { StringResources(it.context) })
    }

    /** Loads the saved cart, configuration and connection ("ROOTSTATE") and makes them the current root state. */
    suspend fun restoreState(): RootState = StatePersistenceManager.restore()
}
