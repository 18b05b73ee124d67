package app.common

import app.delivery.DependencyFactory

/**
 * The app's merged initializers of lazy values (app.delivery.DependencyFactory) under the name connection.ConnectionScreen
 * builds its stateHolder with (lazy(LazyValueFactory(17)): the analytics service): each call runs the case for [kind].
 */
class LazyValueFactory(kind: Int) : () -> Any? by DependencyFactory(kind)
