package app.services

/** The app's component factory under the name Linker asks the container for (bound as AppComponent by AppStart). */
typealias ComponentFactoryImpl = app.factory.AppComponent
