/*
 * Private object holding an all-null method set and a cache slot that starts empty.
 */
package app.coroutines.internal

import java.lang.reflect.Method

private object ReflectionCache {
    internal val emptyMethods = MethodCache(null, null, null)

    class MethodCache(
        val stateMethod: Method?,
        val completionMethod: Method?,
        val modulePackageMethod: Method?,
    )

    private var cachedMethods: MethodCache? = null
}
