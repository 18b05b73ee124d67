package map

import app.util.AppContainer

/** The app's container (AppContainer.instance), under the name MapServiceHolder reads it. */
internal val AppContainer.Companion.serviceLocator: AppContainer? get() = instance
