/*
 * Robolectric tests of the consent flow at app start. The first launch shows an alert dialog, and
 * its buttons record the shopper's choice in the OneTrustConsentManager held by AppContainer. A
 * later start of the application applies the kept choice to the Segment, Firebase Performance and
 * Batch SDKs. The banner is reached through ShadowAlertDialog, and each click is followed by an
 * idle of the main looper, so queued work runs before the checks.
 */
package app.consent

import android.app.AlertDialog
import android.content.DialogInterface
import app.util.AppContainer
import com.misavo.android.AppStarter
import com.misavo.android.MisavoApplication
import com.misavo.android.OneTrustConsentManager
import com.batch.android.Batch
import com.google.firebase.perf.FirebasePerformance
import com.segment.analytics.kotlin.core.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentBannerTest {

    /** The first start (the country selection's holder starts the consent SDK) shows the banner; its choice is kept. */
    @Test
    fun theFirstStartShowsTheConsentBannerAndKeepsItsChoice() {
        AppStarter.launchShown()
        val banner = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(banner.isShowing)

        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // reject all
        // Draining the main looper lets the work queued by the click run on the main thread, so
        // the banner is closed and the choice stored before they are checked.
        ShadowLooper.idleMainLooper()

        assertFalse(banner.isShowing)
        val consents = (AppContainer.instance!!.get(OneTrustConsentManager::class) as OneTrustConsentManager).getConsents()
        assertEquals(false, consents.functional)
        assertFalse(consents.targeting)
    }

    /** Each start applies the kept consents to the tracking SDKs: off while none is chosen, on after "allow all". */
    @Test
    fun theConsentChosenReachesTheTrackingSdksAtTheNextStart() {
        // The Analytics instance is looked up in AppContainer on each call, so the check after the
        // restart reads whatever instance the container then holds.
        fun segment() = AppContainer.instance!!.get(Analytics::class)
        // Before any launch no consent is kept, so Segment starts disabled and Batch has no
        // session.
        assertFalse(segment().enabled)
        assertNull(Batch.getSessionID())

        AppStarter.launchShown()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as MisavoApplication).onCreate() // the next start

        // Calling onCreate again stands for the next start. The kept "allow all" choice from the
        // positive button now turns all three SDKs on.
        assertTrue(segment().enabled)
        assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled())
        assertNotNull(Batch.getSessionID())
    }
}
