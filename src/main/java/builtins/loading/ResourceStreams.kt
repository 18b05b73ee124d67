/*
 * Opens a classpath resource as a stream and returns null when it is not found. The URL connection
 * is passed through an instrumentation wrapper, with caching turned off.
 */
package builtins.loading

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

class ResourceStreams {
    fun loadResource(path: String): InputStream? {
        val classLoader: ClassLoader? =
            ResourceStreams::class.java.classLoader
        if (classLoader == null) {
            // Without a class loader, the lookup falls back to the system class loader.
            return ClassLoader.getSystemResourceAsStream(path)
        }

        val url: URL = classLoader.getResource(path) ?: return null

        val urlConnection = FirebasePerfUrlConnection.instrument(
            url.openConnection()
        ) as URLConnection
        // Each call gets a fresh connection instead of a cached, shared one.
        urlConnection.setUseCaches(false)
        return urlConnection.inputStream
    }
}
