package app.gallery

import android.content.Context
import app.util.AppContainer
import java.io.File

fun createCacheDirectory(name: String) {
    // Throws NullPointerException when AppContainer.instance is null.
    val file = File(AppContainer.instance!!.get(Context::class).cacheDir, name)
    if (!file.exists()) {
        file.mkdir()
    }
}

// Deletes children first and stops at the first entry that cannot be deleted
fun File.deleteRecursively(): Boolean {
    if (isDirectory) {
        // When list() returns null, children are skipped and delete() then decides the result.
        list()?.forEach { child ->
            if (!File(this, child).deleteRecursively()) {
                return false
            }
        }
    }
    return delete()
}

fun cacheFile(fileName: String): File {
    val cacheDir = AppContainer.instance!!.get(Context::class).cacheDir
    return File(cacheDir, fileName)
}
