/*
 * Turns a string into its SHA-256 digest, written as lowercase hex with two digits per byte.
 */
package app.analytics

import app.deeplink.AppLogger
import java.security.MessageDigest

fun String.sha256(): String {
    val digest = MessageDigest.getInstance("SHA256")
    return try {
        val hash = digest.digest(toByteArray()).joinToString("") { String.format("%02x", it) }
        hash
    } catch (e: Exception) {
        AppLogger.logger.error(null, e)
        this
    }
}
