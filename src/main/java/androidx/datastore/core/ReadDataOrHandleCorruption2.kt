/*
 * Builds an e_2 from dataSource.i()'s value, its hash (0 when null) and a version.
 */
package androidx.datastore.core

suspend fun <T> readDataOrHandleCorruption2(dataSource: DataStoreImpl<T>, preFill: Boolean, iOrd: Int): e_2<T> {
    val data = dataSource.i()
    val dataHash = data?.hashCode() ?: 0
    // iOrd is used unless preFill is true, when getVersion() supplies the version.
    val afterCorruption = if (!preFill) iOrd else {
        val version = dataSource.g().getVersion()
        version
    }
    return e_2(dataHash, afterCorruption, data)
}
