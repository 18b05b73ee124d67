package di

import app.util.AppContainer

/** The app's container under the name the country selection reaches it by (AppContainer.instance). */
object Injection {
    @JvmStatic
    val container: AppContainer? get() = AppContainer.instance
}
