package app.di

import app.factory.AppComponent
import app.factory.ComponentFactory
import app.gallery.StringResources
import app.http.setup.AppModuleLambda
import app.state2.RootState
import app.map.MapApi
import app.util.AppContainer
import config.LocaleProvider
import map.MapStateFactory
import map.PlainMapFactory
import mapdata.MapDataSource
import phone.number.PhoneNumberFormatter
import phone.number.PhoneNumberService
import com.misavo.states.StatePersistenceManager

/**
 * The app's start wiring, run once when the app starts: binds in the container what
 * ServiceLocator reads, and restores the root state saved by the last run.
 */
object AppStart {

    /**
     * Binds UiFactory (the module AppModuleLambda kind 13 registers), AppComponent (its one
     * implementation, ComponentFactory), the app's texts (StringResources) and the phone-number
     * formatter the phone fields read (PhoneNumberService, over the app's numbering metadata), and
     * what the map screens read (the plain map stand-in's factory; its location API and data source
     * ask nothing, any object of them does), and the device's locale the country selection reads.
     */
    @JvmStatic
    fun registerModules(container: AppContainer) {
        AppModuleLambda(13)(container)
        container.single(AppComponent::class, Definition { ComponentFactory() })
        container.single(StringResources::class, Definition { StringResources(it.context) })
        container.single(PhoneNumberFormatter::class, Definition { PhoneNumberService(it.application) })
        container.single(MapStateFactory::class, Definition { PlainMapFactory() })
        container.single(MapApi::class, Definition { object : MapApi {} })
        container.single(MapDataSource::class, Definition { object : MapDataSource {} })
        container.single(LocaleProvider::class, Definition { LocaleProvider(it.context) })
    }

    /** Loads the saved cart, configuration and connection ("ROOTSTATE") and makes them the current root state. */
    suspend fun restoreState(): RootState = StatePersistenceManager.restore()
}
