/*
 * Adapts SharedPreferences to the key-value store interface, reading with defaults and writing
 * each change through its own synchronous commit.
 */
package app.storage

import android.content.SharedPreferences
import app.storage2.KeyValueStore

class PrefsStore(val preferences: SharedPreferences) : KeyValueStore {
    override fun get(key: String): String? {
        return preferences.getString(key, null)
    }

    override fun getInt(default: Int, key: String): Int {
        return preferences.getInt(key, default)
    }

    override fun putString2(key: String, value: String): Boolean {
        // commit() writes synchronously and returns whether the write succeeded, which becomes the
        // caller's result.
        return preferences.edit().putString(key, value).commit()
    }

    override fun putInt2(value: Int, key: String): Boolean {
        return preferences.edit().putInt(key, value).commit()
    }

    override fun remove(key: String): Boolean {
        return preferences.edit().remove(key).commit()
    }
}
