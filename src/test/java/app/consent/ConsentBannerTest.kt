package app.consent

import android.app.AlertDialog
import android.content.DialogInterface
import app.util.AppContainer
import com.misavo.android.AppStarter
import com.misavo.android.OneTrustConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        ShadowLooper.idleMainLooper()

        assertFalse(banner.isShowing)
        val consents = (AppContainer.instance!!.get(OneTrustConsentManager::class) as OneTrustConsentManager).getConsents()
        assertEquals(false, consents.functional)
        assertFalse(consents.targeting)
    }
}
