/*
 * Fills the caller's refs with dataSource.i()'s value and a version; on a c_2, j() supplies the
 * version instead.
 */
package androidx.datastore.core

import kotlin.jvm.internal.Ref

suspend fun <T> readDataOrHandleCorruption3(
    dataSource: DataStoreImpl<T>,
    orig: Ref.ObjectRef<T?>,
    role: Ref.IntRef,
) {
    try {
        orig.element = dataSource.i()
        role.element = dataSource.g().getVersion()
    }
    catch (e: c_2) {
        // orig.element keeps its prior value if i() itself threw.
        val modifiedData = dataSource.j(orig.element, true)
        role.element = modifiedData
    }
}
