package app.dispatch2

import java.io.File

/**
 * Deletes [directory] with everything in it (the cache folder of the downloaded bills and return
 * labels, billDir, that the main screen clears at start). Returns false if something could not
 * be deleted.
 */
fun deleteDirectory(directory: File): Boolean = directory.deleteRecursively()
