package app.deeplink

import android.net.Uri

/**
 * Reads an android Uri into the app's SKUri: its scheme, host, path segments and query
 * parameters (each name once, with its first value), keeping [url] as given.
 */
object SKUriParser {
    @JvmStatic
    fun parse(uri: Uri, url: String): SKUri {
        val parameters = LinkedHashMap<String, String>()
        // An opaque uri (mailto:, tel:) has no query to read.
        if (uri.isHierarchical) {
            for (name in uri.queryParameterNames) {
                val value = uri.getQueryParameter(name)
                if (value != null) {
                    parameters[name] = value
                }
            }
        }
        return SKUri(uri.scheme, uri.host, uri.pathSegments, parameters, url)
    }
}
