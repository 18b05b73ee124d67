package app.datastore

import androidx.datastore.core.P_2
import h0.b_2
import h0.i_2
import java.io.FileNotFoundException
import mg.B_2
import mg.v_2
import mg.x_2

/**
 * A file backed [P_2] that reads its data from [path] and refuses to read once it has been
 * closed.
 */
internal open class FileDataStore<T>(
    private val fileSystem: v_2,
    private val path: B_2,
) : P_2<T> {
    private val scope: CloseState = CloseState()

    override suspend fun `e`(): T {
        val serializer = i_2.a
        // Checked on every read, so close stops later reads but not one already running.
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        return try {
            // use closes the stream even when reading throws.
            x_2.b(fileSystem.i(path)).use { serializer.a(it) as T }
        } catch (exception: FileNotFoundException) {
            // A file that does not exist yields the default value
            if (!fileSystem.a(path)) {
                return b_2(true, 1) as T
            }
            // One more attempt; a second FileNotFoundException propagates to the caller.
            x_2.b(fileSystem.i(path)).use { serializer.a(it) as T }
        }
    }

    override fun close() {
        // Only sets the flag; nothing else is released.
        scope.closed.set(true);
    }

}
