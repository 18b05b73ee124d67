/*
 * Sends the user from the host activity to system screens: the app's notification settings, or the
 * app's store listing opened as a web link.
 */
package app.device

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import app.pager.HostActivity

class SettingsNavigator(
    private val activity: HostActivity,
    private val root: View,
) : SystemNavigator {

    override fun openNotificationSettings() {
        Intent().apply {
            // From API 26 the package goes in Settings.EXTRA_APP_PACKAGE. Older releases use the
            // same action but read the app_package and app_uid extras instead.
            if (Build.VERSION.SDK_INT >= 26) {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            }
            activity.startActivity(this)
        }
    }

    override fun openStoreListing() {
        Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.boutique.android")).also(activity::startActivity)
    }
}
