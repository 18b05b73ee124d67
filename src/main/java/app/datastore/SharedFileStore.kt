/*
 * Holds a file system and path producer, builds its coordinator lazily, and shares one companion
 * path set and lock across all instances.
 */
package app.datastore

import androidx.activity.y_2
import androidx.datastore.core.M_2
import C1.b_2
import h0.e_2
import mg.B_2
import mg.n_2
import mg.v_2

internal class SharedFileStore<T>(
    private val fileSystem: v_2,
    private val pathProducer: e_2
) {

    companion object {
        val activePaths = LinkedHashSet<Any>()
        val pathLock = b_2(21)
    }

    private val coordinatorProducer: Function2<B_2, n_2, M_2> =
        FilePathMapper.instance

    private val coordinator: Lazy<Any?> = lazy(y_2(1, this))


}
