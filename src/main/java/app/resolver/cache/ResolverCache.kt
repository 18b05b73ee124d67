/*
 * Internal class whose construction creates a ConcurrentHashMap with capacity 3, load factor 1.0
 * and concurrency level 2.
 */
package app.resolver.cache

import storage.StorageManager
import java.util.concurrent.ConcurrentHashMap

internal class ResolverCache(
    storageManager: StorageManager,
    samWithReceiverResolvers: List<Nothing>
) {

    init {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }
}
