package app.checkout

import app.di.Injector
import app.util.AppContainer

/** The app's container, as the providers reach it (DefaultProviders kind 21). */
internal val Injector.container: AppContainer? get() = AppContainer.instance
