package app.state

/** A view's observed value (the payment cards page's "no card" flag): the kit's LiveDataDelegate. */
typealias ObservableValue<T> = app.livedata2.LiveDataDelegate<T>
