package app.di

/** A module of the container: what it binds, run on the container it is loaded into. */
fun interface LazyValue<T> {
    operator fun invoke(target: T)
}

/** Makes modules: [create] keeps the bindings a module puts in its target. */
object LazyFactory {
    fun <T> create(block: T.() -> Unit): LazyValue<T> = LazyValue { it.block() }
}
