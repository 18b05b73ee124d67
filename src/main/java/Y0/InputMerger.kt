package Y0

/**
 * Merges a list of [androidx.work.c_2] into a single [androidx.work.c_2] based on the
 * implementation of the [InputMerger].
 */
abstract class InputMerger {
    /**
     * Merges a list of [androidx.work.c_2] into a single [androidx.work.c_2].
     *
     * @param inputs A list of inputs to merge
     * @return The merged [androidx.work.c_2]
     */
    abstract fun merge(inputs: ArrayList<androidx.work.c_2>): androidx.work.c_2
}
