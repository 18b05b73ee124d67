package app.screens

import app.di.Injector
import app.factory.AppComponent
import app.state2.ConfState
import app.util.AppContainer
import shop.MinimalProduct
import shop.SearchBox

/*
 * Linker reads the app's component under another build's names: Injector.container.get(ComponentFactoryImpl) is the
 * container's AppComponent, and createDefaults(conf).confState.shop.urlResolver(path) the product a site path names.
 */

/** The app's container, under the name Linker reads it by. */
internal val Injector.container: AppContainer? get() = AppContainer.instance

/** A configuration's defaults as Linker reads them: the configuration. */
internal fun AppComponent.createDefaults(confState: ConfState): LinkerDefaults = LinkerDefaults(confState)

internal class LinkerDefaults(val confState: ConfState)

/** The shop of a configuration, as Linker opens a product link of it. */
internal val ConfState.shop: ProductPaths get() = ProductPaths

internal object ProductPaths {
    /** The product at a path of the site, loaded by its page (as TreatRedirectCoroutine opens a redirect's product). */
    fun urlResolver(path: String): SearchBox = MinimalProduct(path, path, "")
}
