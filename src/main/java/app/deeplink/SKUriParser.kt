package app.deeplink

import android.net.Uri

/**
 * Reads an android Uri into the app's SKUri: its scheme, host, path segments and query
 * parameters (each name once, with its first value), keeping [url] as given. A port the link names stays with its
 * host: the main screen rebuilds a link as scheme://host/path to compare it with the site's URLs (treatDeepLink).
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
        val host = if (uri.port != -1) "${uri.host}:${uri.port}" else uri.host
        return SKUri(uri.scheme, host, uri.pathSegments, parameters, url)
    }
}
