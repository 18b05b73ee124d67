package injection

import app.util.AppContainer

/** The app's container, as the basket model reaches its services (Injector.registry). */
object Injector {
    val registry: AppContainer? get() = AppContainer.instance
}
