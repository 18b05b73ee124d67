/*
 * Checks under Robolectric that the push service's onNewToken passes a refreshed token on to the
 * attribution SDK, by reading that SDK's shared preferences afterwards.
 */
package com.misavo.android.tracking

import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MisavoFirebaseMessagingServiceTest {

    /** A refreshed push token is handed to AppsFlyer, which keeps it for its uninstall tracking. */
    @Test
    fun aNewPushTokenIsKeptForUninstallTracking() {
        val service = Robolectric.setupService(MisavoFirebaseMessagingService::class.java)

        service.onNewToken("push-token-1")

        // Only keys starting with afUninstallToken count. Values are matched by containment, so a
        // stored string that holds more than the token still passes.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
            .all.entries.filter { it.key.startsWith("afUninstallToken") }.map { it.value.toString() }
        assertTrue(kept.toString(), kept.any { "push-token-1" in it })
    }
}
