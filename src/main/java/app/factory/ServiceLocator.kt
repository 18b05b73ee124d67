package app.factory

import app.gallery.StringResources
import app.util.AppContainer

/**
 * The app's services, reached from anywhere by name. Each part adds its services here as their
 * types come into the build.
 */
object ServiceLocator {

    /** The container of the running app; null before the app has started. */
    @JvmStatic
    val container: AppContainer? get() = AppContainer.instance

    /** The app's texts (bound in the container as StringResources). */
    @JvmStatic
    val strings: StringResources get() = container!!.get(StringResources::class)
}
