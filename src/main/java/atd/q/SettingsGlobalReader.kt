/*
 * Reads a Settings.Global value by key through the app's content resolver, and gives null for
 * absent keys.
 */
package atd.q

import android.app.Application
import android.provider.Settings

class SettingsGlobalReader(
    private val application: Application,
) : AuthenticationRequestParameters {

    override fun getSDKTransactionID(key: String): String? {
        return Settings.Global.getString(application.contentResolver, key)
    }
}
