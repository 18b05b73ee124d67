package app.common

/**
 * The initializers of lazy values R8 merged into one class (kind). Kind 17 is the connection screen's stateHolder
 * (connection.ConnectionScreen), which nothing reads, so it is never made; what it would make stands in no file,
 * so no kind has a body yet and a read would throw with its kind.
 */
class LazyValueFactory(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = throw IllegalArgumentException("LazyValueFactory kind $kind")
}
