package app.datastore

import androidx.datastore.core.M_2
import androidx.datastore.core.Y_2
import mg.B_2
import mg.n_2

/** Produces a [Y_2] for the normalized path of the associated file. */
internal class FilePathMapper : Function2<B_2, n_2, M_2> {

    override operator fun  invoke(file: B_2, fileSystem: n_2): M_2 {
        // Different spellings of one file end up as the same string, so they share one Y_2.
        val absolutePath = B_2.a_2.a(file.a.x(), true).a.x()
        return  Y_2(absolutePath)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every store.
         */
        internal val instance: FilePathMapper = FilePathMapper()
    }
}
