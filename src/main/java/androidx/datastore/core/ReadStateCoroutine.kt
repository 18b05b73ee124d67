/*
 * Returns the current state if it is a K_2; otherwise runs h() and then e(false), turning a throw
 * into O_2.
 */
package androidx.datastore.core

suspend fun <T> readStateCoroutine(dataSource: DataStoreImpl<T>): Z_2<T> {
    if (dataSource.h.a() !is K_2<*>) {
        try {
            dataSource.h()
        }
        catch (ex: Throwable) {
            return O_2(ex, -1)
        }
        return dataSource.e(false)
    }
    return dataSource.h.a()
}
