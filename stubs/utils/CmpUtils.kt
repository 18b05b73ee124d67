// Stand-in for a helper of the consent SDK (renamed package, served by no registry): whether the SDK's
// multi-profile mode is on, the flag kept in the SDK's default-user preferences.
package utils

import android.content.Context

object CmpUtils {
    @JvmStatic
    fun isProfileActive(context: Context): Boolean =
        context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            .getBoolean("OT_ENABLE_MULTI_PROFILE", false)
}
