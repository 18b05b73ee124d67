/*
 * Forwards every refreshed Firebase push token to AppsFlyer as its uninstall-tracking token, after
 * the base listener handles it.
 */
package com.misavo.android.tracking

import com.appsflyer.AppsFlyerLib
import com.appsflyer.FirebaseMessagingServiceListener

class MisavoFirebaseMessagingService : FirebaseMessagingServiceListener() {

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
  }
}
