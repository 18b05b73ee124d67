package common

/** Values made on their first read (ProductCardModel's analytics). */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
