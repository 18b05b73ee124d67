/*
 * Checks how the consent manager records a shopper's choice made in the banner and
 * preference-centre dialogs, under Robolectric. Each test builds a manager on the application
 * context and starts it with startWithBanner. It then drives the dialogs with click, which presses
 * a button on the most recent AlertDialog and drains the main looper so the resulting callbacks
 * finish before the assertions. Results are read back through getConsents. The saved choice
 * outlives the manager object within a test, which is what the first test's second start relies
 * on.
 */
package com.misavo.android

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.lansano.otpublishers.headless.cmp.consent.ConsentStatusCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * The banner is shown on this Activity; it is created and set up once for each test instance.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts the consent SDK the way the app's banner callback does: the banner only while no choice is saved. */
    private fun startWithBanner(manager: OneTrustConsentManager) {
        manager.startSdk { sdk, response ->
            if (response == null && sdk.shouldShowBanner()) sdk.showBannerUI(activity)
        }
        // Runs the posted start work so the banner dialog already exists when click looks for it.
        ShadowLooper.idleMainLooper()
    }

    private fun click(button: Int) {
        // Fails the test if no dialog has been shown, since a null result cannot be cast.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theChoiceMadeInTheBannerIsAnsweredAndTheBannerIsNotShownAgain() {
        val manager = OneTrustConsentManager(RuntimeEnvironment.getApplication())
        startWithBanner(manager)
        // no choice yet: unknown purposes stay null, targeting is refused
        assertNull(manager.getConsents().functional)
        assertFalse(manager.getConsents().targeting)

        click(DialogInterface.BUTTON_POSITIVE) // accept all
        val consents = manager.getConsents()
        // functional is a nullable Boolean, so it is compared with true rather than passed to
        // assertTrue.
        assertEquals(true, consents.functional)
        assertTrue(consents.targeting)
        assertEquals(true, consents.socialMedia)
        // the consent SDK's own status cache reads the saved choice
        assertEquals(1, ConsentStatusCache(RuntimeEnvironment.getApplication()).getConsentStatus("C0004"))

        // Clears the recorded dialogs, so a null latest dialog below shows that the second start
        // opened none.
        ShadowAlertDialog.reset()
        // A fresh manager has to find the earlier choice in storage, not in the first manager's
        // memory.
        startWithBanner(OneTrustConsentManager(RuntimeEnvironment.getApplication()))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun thePreferenceCentreKeepsOnlyThePurposesTicked() {
        val manager = OneTrustConsentManager(RuntimeEnvironment.getApplication())
        startWithBanner(manager)
        click(DialogInterface.BUTTON_NEUTRAL) // settings
        // The neutral button opened the preference centre, now the latest dialog. List positions
        // count from 0, so position 2 is the third group listed, functional.
        val centre = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // groups: strictly necessary, performance, functional, targeting, social media
        centre.listView.performItemClick(centre.listView, 2, 2)
        // Acts on the latest dialog, so this confirms the centre and not the banner.
        click(DialogInterface.BUTTON_POSITIVE) // confirm my choices

        val consents = manager.getConsents()
        assertEquals(true, consents.functional)
        assertFalse(consents.targeting)
        // Once a choice is confirmed, unticked purposes read false rather than the null seen
        // before any choice.
        assertEquals(false, consents.socialMedia)
    }
}
