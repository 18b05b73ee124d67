package app.preferences

import android.content.SharedPreferences

/**
 * Moves `key`'s String value from this [SharedPreferences] to [destination],
 * then clears the entry from the source. No-op if `key` is absent.
 */
fun SharedPreferences.moveStringPreference(key: String, destination: SharedPreferences) {
    val value = getString(key, null) ?: return
    // The copy is written before the source entry is removed, and it overwrites any value already
    // under key in the destination.
    destination.edit().putString(key, value).apply()
    edit().remove(key).apply()
}
