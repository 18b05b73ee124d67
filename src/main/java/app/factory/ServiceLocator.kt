package app.factory

import app.util.AppContainer

/**
 * The app's services, reached from anywhere by name. Each part adds its services here as their
 * types come into the build.
 */
object ServiceLocator {

    /** The container of the running app; null before the app has started. */
    @JvmStatic
    val container: AppContainer? get() = AppContainer.instance
}
